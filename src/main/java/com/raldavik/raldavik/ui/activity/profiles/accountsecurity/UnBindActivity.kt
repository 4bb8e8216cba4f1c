/*
 * Runs the unbind screen for one linked account type passed in the intent. The user taps next, the
 * view model loads the account's verification options, and the observed list decides the route. A
 * non-empty list sends the user to ChooseIdentityVerificationActivity first, while an empty list
 * unbinds at once. After the identity screen returns an OK result, unbinding resumes through
 * onActivityResult. A true operationDone posts event 14, opens the success page and finishes this
 * screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.Verification
import com.raldavik.raldavik.databinding.ActivityUnbindBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import app.events.EventHub

/**
 * @功能：解除绑定页面
 */
class UnBindActivity : BaseActivity<ActivityUnbindBinding>() {
    companion object {
        /**
         * Backed by StringIntentExtra; start writes it, and initView, onBoundAccountsChanged and
         * unbindByAccountType all read it from this activity's intent.
         */
        private var Intent.accountType by StringIntentExtra()

        fun start(context: Context, accountType: String) {
            val intent = Intent(context, UnBindActivity::class.java)
            intent.accountType = accountType
            context.startActivity(intent)
        }
    }

    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.getAccountSecurity()
        )[AccountSecurityVM::class.java]
    }

    override fun createBinding(): ActivityUnbindBinding {
        return ActivityUnbindBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.header.setTitle(getString(R.string.unbind_title))

        // Maps the raw type key to its display label; an unknown key gives an empty label, so both
        // texts below are formatted with an empty name.
        val accountType = when (intent.accountType) {
            "wechat" -> getString(R.string.account_security_wechat)
            "apple" -> getString(R.string.account_security_apple)
            "email" -> getString(R.string.account_security_email)
            "phone" -> getString(R.string.account_security_mobile)
            "facebook" -> getString(R.string.account_security_facebook)
            else -> ""
        }
        binding.unbindAccountText.text = getString(
            R.string.unbind_account, accountType
        )
        binding.unbindTipsText.text = getString(R.string.unbind_tips, accountType)
    }

    override fun initListener() {
        // Only loads the verification options; the unbind call itself waits for
        // onBoundAccountsChanged.
        binding.nextButton.setOnSingleClick { viewModel.loadVerificationTypes() }
        binding.cancelText.setOnSingleClick { finish() }
    }

    override fun initObserver() {
        viewModel.run {
            loading.observe(this@UnBindActivity) { onLoadingChanged(it) }
            message.observe(this@UnBindActivity) { showError(it) }
            verificationTypes.observe(this@UnBindActivity) { onBoundAccountsChanged(it) }
            operationDone.observe(this@UnBindActivity) { onUnbindSuccess(it) }
        }
    }

    private fun onLoadingChanged(value: Boolean) {
        if (value) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onBoundAccountsChanged(verificationTypes: List<Verification>) {
        if (verificationTypes.isNotEmpty()) {
            // Unbinding is deferred here and runs only when this activity gets a matching result
            // back in onActivityResult.
            ChooseIdentityVerificationActivity.start(this, intent.accountType, false)
        } else {
            unbindByAccountType()
        }
    }

    private fun onUnbindSuccess(value: Boolean) {
        // A false value is ignored, leaving the user on this screen.
        if (value) {
            EventHub.getInstance().post(14)

            //解绑成功，进入解绑成功页面
            AccountChangeSuccessActivity.start(this, "unbind")
            finish()
        }
    }

    private fun unbindByAccountType() {
        // Each key calls its own view model unbind method; an unknown key makes no unbind request
        // at all.
        when (intent.accountType) {
            "wechat" -> viewModel.unbindWeChat()
            "apple" -> viewModel.unbindApple()
            "email" -> viewModel.unbindEmail()
            "phone" -> viewModel.unbindPhone()
            "facebook" -> viewModel.unbindFacebook()
            else -> {}
        }
    }

    private fun showError(failture: String?) {
        failture.showIconToast(
            this,
            R.drawable.common_ic_exclamatory_mark
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ACCOUNT_TYPE extra only has to be present, because its value is not used; the type
        // still comes from this activity's own intent.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // 返回结果带有账号类型时继续解绑
            data?.getStringExtra("ACCOUNT_TYPE")?.let { unbindByAccountType() }
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }
}
