/*
 * Lists the user's linked accounts and routes each bind, unbind and password action. Tapping an
 * unbound account or the bind row asks the view model for verification types, and
 * `handleAccountList` answers them. A non-empty list leads to identity verification, whose
 * request-code-12 result returns through `onActivityResult`. An empty list goes straight to
 * setting a password or to `startBinding`. `needSetPassword` and `accountType` carry the chosen
 * flow across these asynchronous steps. Facebook results arrive through `callbackManager`, and a
 * WeChat code is read from `CacheStore` on resume and cleared on pause.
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
import com.raldavik.raldavik.data.bean.response.Account
import com.raldavik.raldavik.data.bean.response.Verification
import com.raldavik.raldavik.databinding.ActivityAccountSecurityBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.ui.adapter.profiles.AccountAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import app.localcache.CacheStore

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.getFactory())
            .get(AccountSecurityVM::class.java)
    }

    val accountAdapter by lazy {
        AccountAdapter().apply {
            // `accountType` is recorded before `onAccountClicked` runs, even for the Apple case
            // that returns early. `startBinding` and the verification screen later read this
            // value.
            itemClickListener = { item ->
                accountType = item.type
                onAccountClicked(item)
            }
        }
    }

    /**
     * Facebook login results reach the callback registered in `initView` only because
     * `onActivityResult` forwards each result to this manager.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Set only by bindLayout and cleared when read or on an account click, so a later verification
     * result from an account click goes to startBinding instead.
     */
    private var needSetPassword = false
    /**
     * Starts as "phone". After verification it is replaced by the returned `ACCOUNT_TYPE` extra,
     * or by "" if that extra is absent.
     */
    private var accountType = "phone"

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initObserver() {
        viewModel.loading.observe(this) {
            handleLoading(it)
        }
        viewModel.message.observe(this) { message ->
            showError(message)
        }
        viewModel.accounts.observe(this) { list ->
            updateAdapter(list)
        }

        viewModel.codeVerified.observe(this) { verified ->
            reloadAccountSecurity(verified)
        }
        viewModel.verificationTypes.observe(this) { types ->
            handleAccountList(types)
        }
    }

    override fun initListener() {
        binding.bindLayout.setOnSingleClick {
            viewModel.loadVerificationTypes()
            needSetPassword = true
        }
        binding.pwdLayout.setOnSingleClick {
            ChangePasswordActivity.start(this)
        }
        binding.phoneLayout.setOnSingleClick {
            DeleteAccountActivity.start(this)
        }
    }

    override fun createBinding(): ActivityAccountSecurityBinding {
        return ActivityAccountSecurityBinding.inflate(layoutInflater).apply {
            activity = this@AccountSecurityActivity
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.settings_account_security)

        // Registered here and unregistered in `onDestroy`. A successful login passes the token and
        // user id to `bindThirdParty`, and cancelling does nothing.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() { }

            override fun onError(error: FacebookException) {
                error.message.showIconToast(
                    this@AccountSecurityActivity,
                    R.drawable.common_ic_exclamatory_mark
                )
            }

            override fun onSuccess(result: LoginResult) {
                viewModel.bindThirdParty(result.accessToken.token, result.accessToken.userId)
            }
        })
    }

    /**
     * An unbound Apple account only shows a toast. A bound account opens change/unbind with the
     * number of bound accounts; for example, if two of three are bound, 2 is passed, or 0 when no
     * security data has loaded. An unbound account clears `needSetPassword` so the flow ends in
     * binding rather than password setup.
     */
    private fun onAccountClicked(item: Account) {
        if (item.type == "apple" && !item.isBind) {
            getString(R.string.account_security_use_ios).showIconToast(
                this@AccountSecurityActivity,
                R.drawable.common_ic_exclamatory_mark
            )
            return
        }
        if (item.isBind) {
            val bindAccount =
                viewModel.security.value?.accounts
                    ?.filter {
                        it.isBind
                    }?.size ?: 0
            ChangeOrUnbindActivity.start(this, item.type, bindAccount)
        } else {
            needSetPassword = false
            viewModel.loadVerificationTypes()
        }
    }

    private fun handleLoading(loading: Boolean) {
        if (loading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun showError(message: String?) {
        message.showIconToast(
            this@AccountSecurityActivity,
            R.drawable.common_ic_exclamatory_mark
        )
    }

    private fun updateAdapter(list: List<Account>) {
        accountAdapter.setList(list.toMutableList())
    }

    /**
     * The `verified` value is ignored, so every emission of `codeVerified` triggers a reload.
     */
    private fun reloadAccountSecurity(verified: Boolean) {
        viewModel.loadAccountSecurity()
    }

    /**
     * With verification types, identity is checked first. Without them, the bind-row flow goes to
     * password setup and an account click goes to binding.
     */
    private fun handleAccountList(types: List<Verification>) {
        if (types.isNotEmpty()) {
            ChooseIdentityVerificationActivity.start(this, accountType, true)
        } else {
            if (needSetPassword) {
                needSetPassword = false
                SetPasswordActivity.start(this)
            } else {
                startBinding()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so changes made in child screens show here. A WeChat code cached
        // by the login flow is then sent for verification.
        viewModel.loadAccountSecurity()
        CacheStore.getWeChatCode()?.let {
            viewModel.verifyPhoneCode(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the code on pause stops the same code from being verified again on a later
        // resume.
        CacheStore.clearWeChatCode()
    }

    private fun startBinding() {
        // Only these four types act. "apple", "" or any other value starts nothing. Phone and
        // email share the same bind screen.
        when (accountType) {
            "wechat" -> {
                WeChatManager.getInstance().loginWeChat()
            }
            "facebook" -> {
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
            }
            "phone" -> {
                BindActivity.start(this, accountType)
            }
            "email" -> {
                BindActivity.start(this, accountType)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded on every result, before the request-code check, so Facebook login outcomes
        // reach the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Identity verification finished: continue setting the password, or binding the returned
        // account type
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // A missing extra leaves "" here, which `startBinding` ignores. The set-password
            // branch does not use the type.
            accountType = data?.getStringExtra("ACCOUNT_TYPE") ?: ""
            if (needSetPassword) {
                needSetPassword = false
                SetPasswordActivity.start(this)
            } else {
                startBinding()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logging out of Facebook on destroy stops the login session from outliving this screen.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        LoginManager.getInstance().logOut()
    }
}
