/*
 * Opens the in-app web view for the url parameter; without a url nothing opens, but super.run is
 * still called.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.WebViewActivity

/**
 * 跳转到自定义webview
 */
internal class WebViewAction(private val context: Context, private val parameters: Map<String, String>) : StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        parameters["url"]?.let { WebViewActivity.start(context, it) }
        super.run(action)
    }

}
