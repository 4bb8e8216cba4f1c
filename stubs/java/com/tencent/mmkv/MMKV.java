// Stand-in for MMKV (com.tencent.mmkv): the real library's native .so cannot load on the JVM.
// Written from the app's calls (MainApp, CacheStore); values are kept per key in a private
// SharedPreferences file, so they persist like MMKV's default instance.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String PREFS_NAME = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run before defaultMMKV(); returns the folder the values belong to. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultInstance = null;
        }
        // The returned folder is where the real MMKV keeps its files, but this stub writes nothing
        // there: its values go to a SharedPreferences file instead.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Empty body, so the level is ignored here, while the real MMKV passes it on to its native
     * logger.
     */
    public static void setLogLevel(MMKVLogLevel level) {
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize() has not been called");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        try {
            return prefs.getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public long decodeLong(String key) {
        try {
            return prefs.getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
