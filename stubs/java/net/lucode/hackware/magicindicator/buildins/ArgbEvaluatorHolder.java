// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library's code: written from this app's calls.
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {
    /** The colour fraction of the way from startValue to endValue, channel by channel (ARGB). */
    public static int eval(float fraction, int startValue, int endValue) {
        int a = mix(startValue >>> 24, endValue >>> 24, fraction);
        int r = mix((startValue >> 16) & 0xff, (endValue >> 16) & 0xff, fraction);
        int g = mix((startValue >> 8) & 0xff, (endValue >> 8) & 0xff, fraction);
        int b = mix(startValue & 0xff, endValue & 0xff, fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int mix(int from, int to, float fraction) {
        // This rounds to the nearest value, while the library's eval truncates each channel, so
        // results can differ by one.
        return from + Math.round((to - from) * fraction);
    }
}
