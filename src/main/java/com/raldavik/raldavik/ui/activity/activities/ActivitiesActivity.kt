/*
 * Hosts the activities list screen. start launches it with no extras, and initView sets the header
 * title and adds an ActivitiesFrag into the activities container.
 */
package com.raldavik.raldavik.ui.activity.activities

import android.content.Context
import android.content.Intent

import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityActivitiesBinding
import com.raldavik.raldavik.ext.addFragment
import com.raldavik.raldavik.ui.fragment.activities.ActivitiesFrag
import com.raldavik.townew.R

class ActivitiesActivity : BaseActivity<ActivityActivitiesBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivitiesActivity::class.java))
        }
    }

    override fun createBinding() = ActivityActivitiesBinding.inflate(layoutInflater)

    /**
     * Returns the same global theme color name that the web screens return from getThemeColor.
     */
    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initView() {
        binding.header.setTitle(R.string.menu_activities)
        // The two flags are passed by position to newInstance.
        addFragment(R.id.activities_container, ActivitiesFrag.newInstance(false, true))
    }
}
