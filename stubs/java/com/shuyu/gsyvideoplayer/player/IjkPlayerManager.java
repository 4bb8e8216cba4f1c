// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer.player;

/** The stand-in plays with android's MediaPlayer, so there is no native player whose log to quieten. */
public class IjkPlayerManager {
    private static int logLevel;

    /**
     * Only stored here; the library sets the native IJK log level.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
