// Stand-in for Tencent push (TPNS/XG, com.tencent.android.tpush): the SDK is not served here.
// Keeps the two switches the app sets before registering.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static volatile boolean debug;
    private static volatile boolean otherPush;

    /**
     * Both flags are only stored; the SDK uses them to turn on its debug log and vendor push
     * channels.
     */
    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }
}
