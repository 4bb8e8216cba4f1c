#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied into <target>/aars.

Each AAR's classes.jar and libs/*.jar go into <target>/classes (the aars module's jar then
carries them onto the app's class path); its res/, assets/ and AndroidManifest.xml go into
<target>/aar/<name>/ for tools/aapt.py."""
import io, os, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
out = os.path.join(target, "aar")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


for name in sorted(os.listdir(os.path.join(target, "aars"))):
    if not name.endswith(".aar"):
        continue
    base = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(target, "aars", name)) as aar:
        for entry in aar.namelist():
            if entry.endswith("/"):
                continue
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unjar(aar.read(entry))
            elif entry == "AndroidManifest.xml" or entry.startswith(("res/", "assets/")):
                path = os.path.join(base, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(aar.read(entry))
