package com.raldavik.raldavik.util

import com.blankj.utilcode.util.d_2

object AppInstallUtils {

    /**
     * Each check passes the app's Android package name to d_2.b.
     */
    fun isWeChatInstalled(): Boolean {
        return d_2.b("com.tencent.mm") &&
                "YOUR_WECHAT_APP_ID" != "NULL"
    }

    fun isFacebookInstalled(): Boolean {
        return d_2.b("com.facebook.katana")
    }

    fun isInstagramInstalled(): Boolean {
        return d_2.b("com.instagram.android")
    }
}
