/*
 * Turns a launch Intent into a StartCallback. resolve hands intents whose data URI contains the
 * app's scheme string to UriRouter. resolveOrDefault falls back to the supplied callback,
 * MainAction by default, whenever resolve yields null.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import android.content.Intent
import com.raldavik.townew.R

/**
 * 跳转到指定页面
 */
class Starter private constructor() {

    fun resolve(context: Context, intent: Intent): StartCallback? {
        val uri = intent.data?.toString() ?: return null
        val scheme = context.getString(R.string.scheme_raldavik)
        // contains is a substring match, so the scheme text may appear anywhere in the URI.
        if (uri.contains(scheme)) {
            val uriRouter = UriRouter()
            return uriRouter.route(context, intent)
        }

        return null
    }

    companion object {

        /**
         * @param callback 无法解析时的默认跳转（默认进入首页）
         */
        fun resolveOrDefault(context: Context, intent: Intent, callback: (Context, Intent) -> StartCallback = { c, _ -> MainAction(c) }): StartCallback {
            val starter = Starter()
            return starter.resolve(context, intent) ?: callback(context, intent)
        }
    }

}
