/*
 * Shows a confirmation screen after an account-security change. `start` writes a tag into the
 * launching intent, and `initView` reads it back to pick a matching header title and tip text. The
 * back button only closes the screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityAccountChangeSuccessBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class AccountChangeSuccessActivity : BaseActivity<ActivityAccountChangeSuccessBinding>() {

    companion object {
        // Which account change led here; chooses the title and message shown
        private var Intent.fromWhere: String by StringIntentExtra()

        /**
         * Puts the tag into the intent through the `StringIntentExtra` delegate before launching,
         * so `initView` can read the same value back from `intent`.
         */
        fun start(context: Context, fromWhere: String) {
            val intent = Intent(context, AccountChangeSuccessActivity::class.java).apply {
                this.fromWhere = fromWhere
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityAccountChangeSuccessBinding {
        return ActivityAccountChangeSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val fromWhere = intent.fromWhere
        // Only these four tags set anything. Any other value matches no branch, so the header and
        // tips keep whatever the layout already defines.
        when (fromWhere) {
            "setPassword" -> {
                binding.header.setTitle(getString(R.string.set_password_title))
                binding.tips.text = getString(R.string.set_password_success)
            }
            "unbind" -> {
                binding.header.setTitle(getString(R.string.unbind_title))
                binding.tips.text = getString(R.string.unbind_success)
            }
            "bind" -> {
                binding.header.setTitle(getString(R.string.bind_title))
                binding.tips.text = getString(R.string.bind_success)
            }
            "changePassword" -> {
                binding.header.setTitle(getString(R.string.change_title))
                binding.tips.text = getString(R.string.change_success)
            }
        }
    }

    override fun initListener() {
        binding.tvBack.setOnSingleClick {
            finish()
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }
}
