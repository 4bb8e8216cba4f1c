// Stand-in for MMKV (com.tencent.mmkv): log levels the app passes to MMKV.setLogLevel.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    /**
     * Only LevelNone here, while the real enum also has LevelDebug, LevelInfo, LevelWarning and
     * LevelError.
     */
    LevelNone
}
