// Stand-in for Tencent push (TPNS/XG, com.tencent.android.tpush): the SDK is not served here.
// registerPush gives the device a token (made once, kept in private SharedPreferences) and hands
// it to the app's receiver (an XGPushBaseReceiver declared for the FEEDBACK action) by an
// explicit broadcast, as a registration result.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    static final String PREFS_NAME = "tpush.stand-in";
    static final String KEY_TOKEN = "token";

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
        intent.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        app.sendBroadcast(intent);
    }
}
