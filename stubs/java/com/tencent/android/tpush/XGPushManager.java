// Stand-in for Tencent push (TPNS/XG, com.tencent.android.tpush): the SDK is not served here.
// registerPush gives the device a token (made once, kept in private SharedPreferences) and hands
// it to the app's receiver (an XGPushBaseReceiver declared for the FEEDBACK action) by an
// explicit broadcast, as a registration result. As the SDK does, it answers after a round trip
// with the push servers (ROUND_TRIP_MS on the main looper), not during the call.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    static final String PREFS_NAME = "tpush.stand-in";
    static final String KEY_TOKEN = "token";
    static final long ROUND_TRIP_MS = 3000;

    public static void registerPush(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        intent.setPackage(app.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_REGISTER);
        // Error code 0 is sent every time, so registration here never fails; the real SDK reports
        // a nonzero code when registration with its servers fails.
        intent.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        new Handler(Looper.getMainLooper()).postDelayed(() -> app.sendBroadcast(intent), ROUND_TRIP_MS);
    }
}
