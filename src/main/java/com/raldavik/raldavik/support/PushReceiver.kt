package com.raldavik.raldavik.support

import android.content.Context
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import app.events.EventHub
import app.localcache.CacheStore

class PushReceiver: XGPushBaseReceiver() {
    override fun onRegisterResult(context: Context, errorCode: Int, message: XGPushRegisterResult) {
        val token = message.token
        CacheStore.savePushToken(pushToken = token)
        // Posted after the token is saved, so listeners of event 17 can read it from CacheStore.
        EventHub.getInstance().post(17)
    }

    /**
     * These callbacks take no action; this receiver only handles registration and shown
     * notifications.
     */
    override fun onUnregisterResult(context: Context, errorCode: Int) {

    }

    override fun onSetTagResult(context: Context?, errorCode: Int, operateName: String?) {

    }

    override fun onDeleteTagResult(context: Context?, errorCode: Int, operateName: String?) {

    }

    override fun onQueryTagsResult(context: Context?, errorCode: Int, data: String?, operateName: String?) {

    }

    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {

    }

    override fun onNotificationShowedResult(context: Context, result: XGPushShowedResult) {
        // When the in-app banner flag is off, the shown notification is dropped and event 11 is
        // not posted.
        if (!CacheStore.isPushAppInnerBannerShown()) return

        EventHub.getInstance().post(11, result)
    }

    override fun onNotificationClickedResult(context: Context, result: XGPushClickedResult) {

    }

    override fun onSetAttributeResult(context: Context?, errorCode: Int, operateName: String?) {

    }

    override fun onDeleteAttributeResult(context: Context?, errorCode: Int, operateName: String?) {

    }

    override fun onSetAccountResult(context: Context?, errorCode: Int, operateName: String?) {

    }

    override fun onDeleteAccountResult(context: Context?, errorCode: Int, operateName: String?) {

    }
}
