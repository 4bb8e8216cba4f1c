/*
 * Answers whether WeChat, Facebook or Instagram is installed on the device. Each method is a
 * stateless check with no caching, so the result reflects the moment of the call.
 */
package com.raldavik.raldavik.util

import com.blankj.utilcode.util.AppUtils

object AppInstallUtils {

    /**
     * Each check passes the app's Android package name to AppUtils.isAppInstalled.
     */
    fun isWeChatInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mm") &&
                "YOUR_WECHAT_APP_ID" != "NULL"
    }

    fun isFacebookInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.facebook.katana")
    }

    fun isInstagramInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.instagram.android")
    }
}
