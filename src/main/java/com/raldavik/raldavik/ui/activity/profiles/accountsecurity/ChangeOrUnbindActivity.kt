/*
 * Shows one linked sign-in account, whose type and bound-account count come from the launching
 * Intent, and lets the user change it or unbind it. Tapping the title asks the shared view model
 * for verification types. A non-empty list sends the user to identity verification. An empty list
 * re-authenticates directly through Facebook, WeChat or the bind screen. Results return through
 * the Facebook callback, a WeChat code picked up in onResume, or request code 12 in
 * onActivityResult. A true codeVerified or operationDone posts event 14, which this screen
 * observes in order to finish itself.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityChangeUnbindBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import app.events.EventHub
import app.localcache.CacheStore

class ChangeOrUnbindActivity : BaseActivity<ActivityChangeUnbindBinding>() {
    /**
     * Created lazily from the shared factory, so it is first built when initObserver reads it.
     */
    val vm: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory).get(AccountSecurityVM::class.java)
    }

    /**
     * Receives every onActivityResult so a Facebook login result reaches the callback registered
     * in initView. It is unregistered in onDestroy.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun initObserver() {
        // Close this screen once event 14 is posted
        EventHub.getInstance().observe(this)
            .withIds(14)
            .subscribe {
                // Event 14 is posted by this screen's own handlers, so any successful operation
                // here closes the screen.
                finish()
            }
        vm.loading.observe(this) { updateLoading(it) }
        vm.message.observe(this) { showWarningToast(it) }
        vm.verificationTypes.observe(this) { handleAccountsLoaded(it) }
        // Both observers post event 14 only when the value is true; false values do nothing.
        vm.codeVerified.observe(this) { showSuccessToast(it) }
        vm.operationDone.observe(this) { showErrorToast(it) }
    }

    override fun initListener() {
        binding.titleText.setOnSingleClick {
            // Apple accounts cannot be changed here and only show a warning.
            if (intent.accountType == "apple") {
                showWarningToast(getString(R.string.account_security_use_ios_change))
            } else {
                vm.loadVerificationTypes()
            }
        }
        binding.unbindButton.setOnSingleClick {
            // A count of 1 or less blocks unbinding, so start(ctx, "email", 1) shows an error
            // while a count of 2 opens UnBindActivity.
            if (intent.accountBindNumber <= 1) {
                showWarningToast(getString(R.string.identity_verification_unbind_error))
            } else {
                switchToUnbindActivity()
            }
        }
    }

    override fun initView() {
        setTitle()
        // Registered once per activity instance. A successful login hands its token and user id to
        // bindThirdParty, and a cancel is ignored.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                showWarningToast(error.message)
            }

            override fun onSuccess(result: LoginResult) {
                vm.bindThirdParty(result.accessToken.token, result.accessToken.userId)
            }
        })
    }

    override fun createBinding() = ActivityChangeUnbindBinding.inflate(layoutInflater)
    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded first so the Facebook SDK can consume its own request codes before the check
        // below.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // A result without an ACCOUNT_TYPE extra returns without navigating.
            navigateByAccountType(data?.getStringExtra("ACCOUNT_TYPE") ?: return)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager.getInstance().apply {
            unregisterCallback(callbackManager)
            // Logging out after unregistering clears the Facebook access token obtained on this
            // screen.
            logOut()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause pairs with the read in onResume, so a cached code is verified at most
        // once per resume.
        CacheStore.clearWeChatCode()
    }

    override fun onResume() {
        super.onResume()
        // Any WeChat code cached while the screen was in the background is sent for verification
        // on return.
        CacheStore.getWeChatCode()?.let { vm.verifyPhoneCode(it) }
    }

    private fun handleAccountsLoaded(accounts: List<*>) {
        if (accounts.isNotEmpty()) {
            ChooseIdentityVerificationActivity.start(this, intent.accountType, true)
        } else {
            navigateByAccountType(intent.accountType)
        }
    }

    /**
     * Types outside the listed ones, such as "apple", do nothing.
     */
    private fun navigateByAccountType(type: String) {
        when (type) {
            "facebook" -> loginToFacebook()
            "wechat" -> WeChatManager.getInstance().loginWeChat()
            "phone", "email" -> BindActivity.start(this, intent.accountType)
            else -> Unit
        }
    }

    private fun switchToUnbindActivity() {
        UnBindActivity.start(this, intent.accountType)
    }

    private fun loginToFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) LoadingDialog.instance.show(this) else LoadingDialog.instance.dismiss()
    }

    private fun showSuccessToast(operationState: Boolean) {
        if (operationState) {
            EventHub.getInstance().post(14)
        }
    }

    private fun showWarningToast(message: String?) {
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }

    private fun showErrorToast(operationState: Boolean) {
        if (operationState) {
            EventHub.getInstance().post(14)
        }
    }

    private fun setTitle() {
        // Types other than these four leave the header title unchanged.
        when (intent.accountType) {
            "facebook" -> binding.header.setTitle(getString(R.string.account_security_facebook))
            "wechat" -> binding.header.setTitle(getString(R.string.account_security_wechat))
            "phone" -> binding.header.setTitle(getString(R.string.account_security_mobile))
            "email" -> binding.header.setTitle(getString(R.string.account_security_email))
        }
    }

    companion object {

        private val accountTypeExtra = StringIntentExtra()
        private val accountBindNumberExtra = IntIntentExtra()

        /**
         * Stored in Intent extras through delegates. Only start writes them.
         */
        private var Intent.accountType: String by accountTypeExtra
        private var Intent.accountBindNumber: Int by accountBindNumberExtra

        fun start(context: Context, accountType: String, number: Int) {
            val intent = Intent(context, ChangeOrUnbindActivity::class.java)
            intent.accountType = accountType
            intent.accountBindNumber = number
            context.startActivity(intent)
        }

    }
}
