#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt, as Google's build would.

usage: aapt.py <app basedir> <app target dir> <aars module target dir>

Copies each library's res (unpacked by unpack_aars.py) with the rewrites that aapt 10 needs,
then runs aapt over the app's res and all of them: R.java for the app's package and every
library package (library code reads its own R at run time), a resources file, and the
test_config.properties through which Robolectric finds them."""
import os, re, shutil, subprocess, sys

app, target, aars = sys.argv[1:4]
project = os.path.dirname(os.path.abspath(app))
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(project, "src/main/AndroidManifest.xml")
work = os.path.join(target, "aapt")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)


def rewrite(text, layout):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    text = re.sub(r'\s*<macro\b.*?</macro>', "", text, flags=re.S)
    if layout:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m and int(m.group(1)) > 29


packages, res_dirs = [], []
assets = os.path.join(target, "merged-assets")
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
root = os.path.join(aars, "aar")
for lib in sorted(os.listdir(root)):
    with open(os.path.join(root, lib, "AndroidManifest.xml"), encoding="utf-8") as f:
        pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
    if pkg not in packages:
        packages.append(pkg)
    if os.path.isdir(os.path.join(root, lib, "assets")):
        shutil.copytree(os.path.join(root, lib, "assets"), assets, dirs_exist_ok=True)
    src = os.path.join(root, lib, "res")
    if not os.path.isdir(src):
        continue
    dst = os.path.join(work, lib)
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = rewrite(f.read(), folder.startswith("layout"))
                with open(os.path.join(dst, folder, name), "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copy(path, os.path.join(dst, folder, name))
    res_dirs.append(dst)

# The fonts the code loads by name (assets/font/...): copies of Debian's fonts-dejavu-core faces.
dejavu = "/usr/share/fonts/truetype/dejavu/DejaVuSans"
FONTS = {"nunito_regular": "", "nunito_bold": "-Bold", "nunito_italic": "-Oblique",
         "nunito_bold_italic": "-BoldOblique", "nunito_semi_bold": "Condensed-Bold",
         "nunito_semi_bold_italic": "Condensed-BoldOblique", "proxima_nova_semibold": "Condensed-Bold",
         "raleway_bold": "-Bold", "raleway_bold_italic": "-BoldOblique"}
os.makedirs(os.path.join(assets, "font"), exist_ok=True)
for name, face in FONTS.items():
    shutil.copy(dejavu + face + ".ttf", os.path.join(assets, "font", name + ".ttf"))
if os.path.isdir(os.path.join(project, "src/main/assets")):
    shutil.copytree(os.path.join(project, "src/main/assets"), assets, dirs_exist_ok=True)
gen = os.path.join(target, "generated-sources/r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(project, "src/main/res")]
for d in res_dirs:
    command += ["-S", d]
command += ["-I", framework, "-A", assets, "-F", apk, "-J", gen, "--extra-packages", ":".join(packages)]
subprocess.run(command, check=True)

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
            f"android_merged_assets={assets}\nandroid_custom_package=com.raldavik.townew\n")
