/*
 * Opens the activity detail screen from the url and type link parameters.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity

/**
 * 跳转到活动详情
 */
internal class ActivitiesDetailAction(private val context: Context, private val parameters: Map<String, String>) : StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        val url = parameters["url"]
        val type = parameters["type"]
        // Both parameters are required; if either is missing, no screen opens and super.run is not
        // called either, unlike most actions here.
        if (url != null && type != null) {
            ActivitiesDetailActivity.start(context, url, linkType = type)
            super.run(action)
        }
    }

}
