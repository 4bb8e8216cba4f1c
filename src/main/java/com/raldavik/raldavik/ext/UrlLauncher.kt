/*
 * Passes the url unchanged to WebViewActivity.start, using the caller's context.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import com.raldavik.raldavik.ui.activity.WebViewActivity

/**
 * Opens a link's url inside the app, in the web view screen like the app's other urls.
 */
object UrlLauncher {
    fun openUrl(context: Context, url: String) {
        WebViewActivity.start(context, url)
    }
}
