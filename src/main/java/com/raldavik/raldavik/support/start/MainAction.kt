/*
 * Default start target: opens the main screen unless the shop configuration's examineCollection
 * demands forced login and the user is signed out, in which case the login screen opens instead.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity

/**
 * 跳转到首页
 */
internal class MainAction(private val context: Context): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        val examineCollection = ShopCoreDataConfigurator.instance.shopCoreData.examineCollection
        // A null examineCollection counts as no forced login, so the main screen opens.
        if (examineCollection != null && examineCollection.isForceLogin) {
            if (LoginStatusManager.instance.isLoggedIn()) {
                MainActivity.start(context)
            } else {
                LoginActivity.start(context)
            }
        } else {
            MainActivity.start(context)
        }
        super.run(action)
    }

}
