/*
 * Lets the user choose a new account password and then opens the success screen. The confirm
 * button is enabled whenever the password field is not blank. A tap first runs `validatePassword`
 * and only calls `setPassword` if that check passes. The view model's loading, message, error-code
 * and `newPasswordSet` streams drive the loading dialog, the toasts and the final move to the
 * success screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivitySetPasswordBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    override fun createBinding() = ActivitySetPasswordBinding.inflate(layoutInflater)

    private val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory()).get(AccountSecurityVM::class.java)
    }

    companion object {
        fun start(
            context: Context
        ) {
            val intent = Intent(context, com.raldavik.raldavik.ui.activity.profiles.accountsecurity.SetPasswordActivity::class.java)
            // The screen is started without a request code, so it returns no result to its caller.
            context.startActivity(intent)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // The dialog is the shared `LoadingDialog.instance`, so show and dismiss must stay paired
        // with the loading stream.
        if (isLoading == true) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onPasswordError(error: String?) {
        // Only `PASSWORD_ERROR` gives a toast; other error codes are ignored here.
        if (error.isNullOrEmpty()) return

        when (error) {
            "PASSWORD_ERROR" -> {
                getString(R.string.login_incorrect_password).showIconToast(
                    this,
                    R.drawable.common_ic_exclamatory_mark
                )
            }
        }
    }

    private fun onPasswordSet(isSuccess: Boolean) {
        if (isSuccess == true) {
            // The `setPassword` tag is passed to the success screen, and this screen then finishes
            // so Back does not return to the form.
            AccountChangeSuccessActivity.start(this, "setPassword")
            finish()
        }
    }


    override fun initObserver() {
        viewModel.loading.observe(this) {
            onLoadingChanged(it)
        }
        viewModel.message.observe(this) {
            showError(it)
        }
        viewModel.errorCode.observe(this) {
            onPasswordError(it)
        }
        viewModel.newPasswordSet.observe(this) {
            onPasswordSet(it)
        }
    }

    override fun initListener() {
        binding.password.setTextChangedListener {
            binding.tvConfirm.isEnabled = binding.password.password.isNotBlank()
        }

        binding.tvConfirm.setOnSingleClick {
            // If validation fails, no request is sent.
            if (viewModel.validatePassword(binding.password.password)){
                viewModel.setPassword(binding.password.password)
            }
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.set_password_title)

        binding.password.apply {
            // The keyboard opens on the password field as soon as the view is set up.
            showKeyboard()
        }

        binding.tvConfirm.apply {
            setDisabledColor(SkinCompatResources.getColor(this@SetPasswordActivity,R.color.global_themeDisableColor))
            updateBackground()
        }
    }

    private fun showError(message: String?){
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }
    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }
}
