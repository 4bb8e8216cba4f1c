/*
 * Lets the user see whether system notifications are enabled for the app and switch in-app push
 * banners on or off. The switch state is read from CacheStore in initView and written back on
 * every toggle. The notification status is read again in onResume, so the text updates after the
 * user returns from the system settings page that the top row opens.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NotificationUtils
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityNotificationSettingsBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.ShareUtils
import com.raldavik.townew.R
import app.localcache.CacheStore

class NotificationSettingsActivity : BaseActivity<ActivityNotificationSettingsBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }

    override fun initListener() {
        binding.appNotOpenLayout.setOnSingleClick {
            // The outcome of the settings screen is not returned here; onResume picks it up when
            // the user comes back.
            ShareUtils.openNotificationSettings(this)
        }

        // Each toggle is stored at once, so no save step is needed before leaving.
        binding.bannerSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            CacheStore.setPushAppInnerBannerShown(isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // This check runs in onResume, not initView, so a change made in system settings shows as
        // soon as this screen is visible again.
        if (NotificationUtils.areNotificationsEnabled()) {
            binding.openText.text = getString(R.string.settings_enabled)
        } else {
            binding.openText.text = getString(R.string.settings_go_to_enable)
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun createBinding(): ActivityNotificationSettingsBinding {
        return ActivityNotificationSettingsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Shows the stored banner preference when the screen opens.
        binding.bannerSwitch.isChecked = CacheStore.isPushAppInnerBannerShown()
    }
}
