// Stand-in for Tencent push (TPNS/XG, com.tencent.android.tpush): the SDK is not served here.
// The app's receiver extends this; broadcasts for it are turned into the callbacks below:
// FEEDBACK with a registration result (sent by XGPushManager.registerPush), and PUSH_MESSAGE
// with a shown notification (title, content, custom_content, activity extras).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    static final String EXTRA_FEEDBACK_TYPE = "feedback_type";
    static final String EXTRA_ERROR_CODE = "error_code";
    static final String EXTRA_TOKEN = "token";
    static final String FEEDBACK_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only registration feedback and shown notifications reach the app; the other callbacks,
        // such as onTextMessage and onNotificationClickedResult, are never called here, unlike the
        // Tencent SDK, which delivers those events too.
        if (ACTION_FEEDBACK.equals(action)) {
            if (FEEDBACK_REGISTER.equals(intent.getStringExtra(EXTRA_FEEDBACK_TYPE))) {
                onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                        new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
            }
        } else if (ACTION_PUSH_MESSAGE.equals(action)) {
            onNotificationShowedResult(context, new XGPushShowedResult(
                    intent.getStringExtra("title"),
                    intent.getStringExtra("content"),
                    intent.getStringExtra("custom_content"),
                    intent.getStringExtra("activity")));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String operateName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String operateName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onSetAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onSetAccountResult(Context context, int errorCode, String operateName);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String operateName);
}
