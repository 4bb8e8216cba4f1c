/*
 * Runs the settings screen: a cache size readout with a clear action, rows that open other
 * screens, a version check, and a logout flow. The login state when the view is set up decides
 * whether container and changePasswordButton are visible, and changePasswordButton is what starts
 * logout. When a push token is stored, logout goes through LoginVM: loadingData shows or hides the
 * loading dialog, successFlagData calls logout(), and message text becomes an icon toast. An
 * EventHub event with id 5 closes the screen.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivitySettingsBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.VersionChecker
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.util.CacheManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    /**
     * Counts contentLayout taps for the life of this instance and is never reset, so every tap
     * after the tenth writes versionText again.
     */
    private var tapCount: Int = 0
    /**
     * Created on first access, which is the startCheck() call in initView(). Every result the
     * checker reports through resultCallback shows the logout button, whatever its value.
     */
    private val versionChecker: VersionChecker by lazy {
        VersionChecker(this, true, true).apply {
            resultCallback = {
                binding.logoutButton.visible()
            }
        }
    }

    /**
     * Obtained through ViewModelProvider, so the same LoginVM outlives configuration changes of
     * this activity; it is created on first access.
     */
    private val loginVM: LoginVM by lazy {
        ViewModelProvider(this, ViewModelFactories.loginFactory())[LoginVM::class.java]
    }

    override fun createBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater).apply {
            setActivity(this@SettingsActivity)
        }
    }

    override fun initView() {
        // The CacheManager.calculateSize() result goes into title, the same view that the
        // avatarContainer click later sets to "0B".
        binding.title.text = CacheManager.calculateSize(this)
        binding.cacheSize.text =
            getString(R.string.settings_version_code, "1.16.3")
        // This first access creates versionChecker, and logoutButton is made visible only from its
        // result callback.
        versionChecker.startCheck()
        // Checked only when the view is set up, so a login or logout made elsewhere shows here
        // only after initView() runs again.
        if (LoginStatusManager.instance.isLoggedIn()) {
            binding.container.visible()
            binding.changePasswordButton.visible()
        } else {
            binding.container.gone()
            binding.changePasswordButton.gone()
        }
    }

    override fun initObserver() {
        // Any EventHub event with id 5 finishes this activity, whatever data it carries.
        EventHub.getInstance()
            .observe(this)
            .withIds(5)
            .subscribe { finish() }

        loginVM.loadingData.observe(this) {
            onLoadingChanged(it)
        }
        // Only true leads to logout(); a false value is ignored here.
        loginVM.successFlagData.observe(this) {
            onLogoutRequested(it)
        }
        loginVM.message.observe(this) {
            showToast(it)
        }
    }

    override fun initListener() {
        binding.cacheContainer.setOnSingleClick {
            NotificationSettingsActivity.start(this)
        }
        binding.emailContainer.setOnSingleClick {
            LegalActivity.start(this)
        }
        binding.avatarContainer.setOnSingleClick {
            // After clearing, the size is not measured again; "0B" is written directly.
            CacheManager.clear(this@SettingsActivity)
            binding.title.text = "0B"
        }
        // versionChecker is lazy, but initView() has already created it, so this reuses the same
        // checker and its result callback.
        binding.rootLayout.setOnSingleClick {
            versionChecker.showUpgradeDialog()
        }
        binding.changePasswordButton.setOnSingleClick {
            val pushToken = CacheStore.getPushToken()
            // Without a stored push token, logout runs at once. Otherwise bindPushDevice() runs
            // first, and logout follows only when successFlagData reports true.
            if (pushToken.isNullOrBlank()) {
                logout()
            } else {
                loginVM.bindPushDevice()
            }
        }
        binding.container.setOnSingleClick {
            AccountSecurityActivity.start(this)
        }
        // After more than ten taps the stored token is shown
        binding.contentLayout.setOnSingleClick {
            tapCount++
            if (tapCount > 10) {
                binding.versionText.text = CacheStore.getPushToken()
            }
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    /**
     * Drives the shared LoadingDialog.instance from loadingData: true shows it over this activity
     * and false dismisses it.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onLogoutRequested(isSuccess: Boolean) {
        if (isSuccess) logout()
    }

    private fun showToast(message: String?) {
        message.showIconToast(this)
    }

    /**
     * Clears the login state and shows the logged-out toast, then picks the next screen.
     * isForceLogin set to true opens LoginActivity, while false or a null examineCollection opens
     * MainActivity. This method does not finish the activity itself.
     */
    private fun logout() {
        LoginStatusManager.instance.logout()
        R.string.login_out.showToast(this)
        val examineCollection =
            ShopCoreDataConfigurator.instance.shopCoreData.examineCollection
        if (examineCollection?.isForceLogin == true) {
            LoginActivity.start(this)
        } else {
            MainActivity.start(this)
        }
    }
}
