/*
 * Opens a custom page for the id parameter, then defers to StartCallback's default run.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity

/**
 * 跳转到自定义页面
 */
internal class CustomPageAction(private val context: Context, private val parameters: Map<String, String>) : StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        val id = parameters["id"]
        // Without an id no page opens, but super.run is still called.
        if (id != null) {
            CustomPageActivity.start(context, id)
        }
        super.run(action)
    }

}
