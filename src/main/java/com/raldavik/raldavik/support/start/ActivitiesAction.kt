/*
 * Start callback that opens the activities list screen, then defers to StartCallback's default run
 * with the same action.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.activities.ActivitiesActivity

/**
 * 跳转到活动列表
 */
internal class ActivitiesAction(private val context: Context): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        ActivitiesActivity.start(context)
        super.run(action)
    }

}
