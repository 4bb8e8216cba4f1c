// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the library's code: written from this app's calls.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

public class CommonUtil {
    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour up; negative times give "00:00". */
    public static String stringForTime(int timeMs) {
        // Unlike the library, times of 24 hours and up are formatted, not "00:00".
        if (timeMs <= 0) return "00:00";
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
