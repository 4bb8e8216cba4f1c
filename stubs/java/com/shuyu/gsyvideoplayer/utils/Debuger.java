// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean enabled = true;

    /** Stops the player's debug log. */
    public static void disable() {
        enabled = false;
    }

    public static void printfLog(String message) {
        if (enabled) Log.d("GSYVideoPlayer", message);
    }
}
