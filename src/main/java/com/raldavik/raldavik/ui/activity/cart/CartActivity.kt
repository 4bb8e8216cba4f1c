/*
 * Shows the cart screen with the global theme status bar style; other code opens it through start,
 * which launches it with a plain intent carrying no extras.
 */
package com.raldavik.raldavik.ui.activity.cart

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCartBinding

class CartActivity : BaseActivity<ActivityCartBinding>() {
    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun createBinding(): ActivityCartBinding = ActivityCartBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CartActivity::class.java))
        }
    }
}
