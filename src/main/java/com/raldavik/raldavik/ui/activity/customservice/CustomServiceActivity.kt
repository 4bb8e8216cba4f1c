/*
 * Shows the customer service screen under the global theme status bar style; start launches it
 * from any Context with an empty intent, so the screen takes no input from its caller.
 */
package com.raldavik.raldavik.ui.activity.customservice

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCustomServiceBinding

class CustomServiceActivity : BaseActivity<ActivityCustomServiceBinding>() {
    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun createBinding(): ActivityCustomServiceBinding = ActivityCustomServiceBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomServiceActivity::class.java))
        }
    }
}
