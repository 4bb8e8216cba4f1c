/*
 * Runs an identity check before an account-security change, asking for either the password or a
 * code sent by SMS or email, as chosen by the `verificationType` extra. `initView` shows only the
 * layout that type needs, and `initData` loads the account-security data so the tips can name the
 * phone number or email address. Each observer in `initObserver` feeds one `AccountSecurityVM`
 * stream into one private handler: loading dialog, error toasts, code-sent toast, resend countdown
 * and the final verified flag. A true verified value ends the screen with `RESULT_OK` and the bind
 * flag and account type it was started with.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.databinding.ActivityIdentityVerificationBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.util.KeyboardUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class IdentityVerificationActivity : BaseActivity<ActivityIdentityVerificationBinding>() {

    override fun createBinding() = ActivityIdentityVerificationBinding.inflate(layoutInflater)

    private val viewModel: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory()).get(AccountSecurityVM::class.java)
    }

    private var phoneNumber: String = ""
    private var email: String = ""

    /**
     * The extras are private, so callers can only set them through `start`.
     */
    companion object {
        private var Intent.verificationType by StringIntentExtra()
        private var Intent.accountType by StringIntentExtra()
        private var Intent.isBind by BooleanIntentExtra()

        fun start(
            context: Activity,
            verificationType: String,
            accountType: String,
            isBind: Boolean?
        ) {
            val intent = Intent(context, IdentityVerificationActivity::class.java)
            intent.verificationType = verificationType
            intent.accountType = accountType
            // A null `isBind` is stored as true, so the result and the view-model calls never see
            // a missing flag.
            intent.isBind = isBind ?: true
            // The caller must handle request code 11 in `onActivityResult` to read the `IS_BIND`
            // and `ACCOUNT_TYPE` extras from `finishWithResult`.
            context.startActivityForResult(intent, 11)
        }
    }

    /**
     * Checks only the visible layout, so leftover text in the hidden one cannot enable confirm;
     * both text listeners share this check.
     */
    private fun hasValidInput(): Boolean {
        if (binding.codeLayout.isVisible &&
            binding.etInputCode.getTextOrEmpty().isNotBlank()
        ){
            return true
        }
        if (binding.passwordLayout.isVisible &&
            binding.password.password.isNotBlank()
        ){
            return true
        }
        return false
    }

    private fun showPasswordError(error:String?) {
        // Only the code `PASSWORD_ERROR` shows a toast; null, empty and any other code are
        // ignored.
        if (error.isNullOrEmpty()) return

        when (error) {
            "PASSWORD_ERROR" -> {
                getString(R.string.login_incorrect_password).showIconToast(this, R.drawable.common_ic_exclamatory_mark)
            }
        }
    }
    private fun toggleLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun onAccountSecurityLoaded(it: AccountSecurity) {
        // 先解析出手机号和邮箱
        phoneNumber = it.accounts?.firstOrNull { account -> account.type == "phone" }?.value.toString()
        email = it.accounts?.firstOrNull { account -> account.type == "email" }?.value.toString()
        // The password type matches neither branch and keeps the tip that `initView` set.
        when {
            intent.verificationType == "email_code" -> {
                binding.tvTips.text = getString(R.string.identity_verification_email_phone_tips, email)
            }
            intent.verificationType == "sms_code" -> {
                binding.tvTips.text = getString(R.string.identity_verification_email_phone_tips, phoneNumber)
            }
        }
    }

    private fun onCodeSent(it: Boolean?){
        // The Boolean is not read: any value from `codeSent` shows the toast for SMS or email, and
        // any other type only opens the keyboard on the code field.
        when {
            intent.verificationType == "sms_code" -> {
                getString(R.string.identity_verification_phone_code_send).showIconToast(this, R.drawable.common_ic_hook)
            }
            intent.verificationType == "email_code" -> {
                getString(R.string.identity_verification_email_code_send).showIconToast(this, R.drawable.common_ic_hook)
            }
            else -> KeyboardUtils.showKeyboardDelayed(binding.etInputCode)
        }
    }

    /**
     * Any value other than 0 is shown as the remaining time with the button disabled; for example
     * 42 formats the countdown text with 42, and a later 0 restores the get-code label and
     * re-enables the button.
     */
    private fun updateCountdown(it: Long?) {
        when {
            it == 0L -> {
                binding.tvGetCode.setText(R.string.login_get_code)
                binding.tvGetCode.isEnabled = true
            }
            else -> {
                binding.tvGetCode.text = getString(R.string.placeholder_login_countdown, it)
                binding.tvGetCode.isEnabled = false
            }
        }
    }

    private fun finishWithResult(it: Boolean?) {
        // False or null leaves the screen open so the user can try again.
        if(it == true) {
            val resultIntent = Intent()
            // Both extras are copied from the launching intent, not from the server reply.
            resultIntent.putExtra("IS_BIND", intent.isBind)
            resultIntent.putExtra("ACCOUNT_TYPE", intent.accountType)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }

    override fun initObserver() {
        // Each stream is tied to this activity's lifecycle, so the handlers run only while it is
        // started.
        viewModel.loading.observe(this) {
            toggleLoading(it)
        }
        viewModel.message.observe(this) {
            showError(it)
        }
        viewModel.security.observe(this) {
            onAccountSecurityLoaded(it)
        }
        viewModel.codeSent.observe(this) {
            onCodeSent(it)
        }
        viewModel.countdown.observe(this) {
            updateCountdown(it)
        }
        viewModel.verified.observe(this){
            finishWithResult(it)
        }
        viewModel.errorCode.observe(this) {
            showPasswordError(it)
        }

    }

    override fun initListener() {
        binding.etInputCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvConfirm.isEnabled = hasValidInput()
            }

        })

        binding.password.setTextChangedListener {
            binding.tvConfirm.isEnabled = hasValidInput()
        }

        // Only the SMS and email types request a code; the password type does nothing here.
        binding.tvGetCode.setOnSingleClick {
            when {
                intent.verificationType == "sms_code" -> {
                    viewModel.sendSmsCode(intent.isBind)
                }
                intent.verificationType == "email_code" -> {
                    viewModel.sendEmailCode(intent.isBind)
                }
            }
        }

        // Each verification type sends its own input to its own view-model call; an unknown type
        // makes the tap do nothing.
        binding.tvConfirm.setOnSingleClick {
            when{
                intent.verificationType == "password" -> {
                    viewModel.confirmPassword(binding.password.password)
                }
                intent.verificationType == "email_code" -> {
                    viewModel.verifyEmailCode(intent.isBind, binding.etInputCode.getTextOrEmpty())
                }
                intent.verificationType == "sms_code" -> {
                    viewModel.verifyNewEmailCode(intent.isBind, binding.etInputCode.getTextOrEmpty())
                }
            }
        }

    }


    override fun initView() {
        binding.titleBar.setTitle(getString(R.string.identity_verification_title))
            if (intent.verificationType == "password") {
                binding.codeLayout.gone()
                binding.passwordLayout.visible()
                binding.tvTips.text = getString(R.string.identity_verification_password_tips)
            } else {
                binding.codeLayout.visible()
                binding.passwordLayout.gone()
                // This generic tip is replaced by `onAccountSecurityLoaded` once the email or
                // phone number is known.
                binding.tvTips.text = getString(R.string.identity_verification_email_phone_tips)
            }
        binding.tvConfirm.apply {
            // The disabled color is read through the skin library so it follows the active theme.
            setDisabledColor(SkinCompatResources.getColor(this@IdentityVerificationActivity,R.color.global_themeDisableColor))
            updateBackground()
        }

    }

    override fun initData() {
        // The result arrives through the `security` observer, which fills in the email or phone
        // and updates the tips.
        viewModel.loadAccountSecurity()
    }

    private fun showError(message: String?){
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }
}
