/*
 * Shows a static not-found screen with the "WHITE" status bar style; start opens it from any
 * context with a plain intent that carries no extras or flags.
 */
package com.raldavik.raldavik.ui.activity

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityPageNotFoundBinding

class PageNotFoundActivity : BaseActivity<ActivityPageNotFoundBinding>() {

    override fun createBinding(): ActivityPageNotFoundBinding {
        return ActivityPageNotFoundBinding.inflate(layoutInflater)
    }

    override fun getStatusBarStyle(): String {
        return  "WHITE"
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PageNotFoundActivity::class.java)
            context.startActivity(intent)
        }
    }
}
