/*
 * Lets the user change the account password by entering the current and new passwords, each with
 * its own show/hide toggle. The submit button is enabled only while both fields are non-blank.
 * Submitting validates both values through the shared view model before calling changePassword.
 * View-model observers drive the loading dialog and warning toasts, and a true passwordChanged
 * opens the success screen and closes this one.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import skin.support.content.res.SkinCompatResources
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityChangePasswordBinding
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    /**
     * Created lazily from the shared factory on first use in initObserver.
     */
    val vm: AccountSecurityVM by lazy {
        ViewModelProvider(this, ViewModelFactories.factory).get(AccountSecurityVM::class.java)
    }

    override fun initView() {
        binding.header.setTitle(R.string.change_title)
        // The current-password field takes focus first.
        binding.etCurrentPassword.showKeyboard()
        // The disabled colour is read from skin resources. updateBackground must follow so the
        // button repaints with it.
        binding.submitButton.disabledColor = SkinCompatResources.getColor(this, R.color.global_themeDisableColor)
        binding.submitButton.updateBackground()
    }

    override fun initObserver() {
        vm.loading.observe(this) { updateLoading(it) }
        vm.message.observe(this) { showErrorToast(it) }
        vm.errorCode.observe(this) { showPasswordError(it) }
        vm.passwordChanged.observe(this) { navigateToSuccess(it) }
    }

    override fun initListener() {
        binding.currentPasswordIcon.setOnSingleClick {
            val et = binding.etCurrentPassword
            // 0x91 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, the exact value set
            // below. Any other value, such as the hidden value 0x1 | 0x80 = 0x81, counts as hidden.
            if (et.inputType != 0x91) {
                //选中由不可见状态变成可见状态
                binding.currentPasswordIcon.setText(R.string.icon_font_see)
                et.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                // Puts the cursor back at the end of the text after the input type changes.
                et.setSelection(et.length())
            } else {
                //由可见状态变成不可见状态
                binding.currentPasswordIcon.setText(R.string.icon_font_see_line)
                // This assignment gives 0x81, which fails the 0x91 check, so the next tap shows
                // the text again.
                et.inputType = (InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                et.setSelection(et.length())
            }
        }
        binding.newPasswordIcon.setOnSingleClick {
            val et = binding.etNewPassword
            // Same toggle as the current-password field, using the same 0x91 check.
            if (et.inputType != 0x91) {
                //选中由不可见状态变成可见状态
                binding.newPasswordIcon.setText(R.string.icon_font_see)
                et.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                et.setSelection(et.length())
            } else {
                //由可见状态变成不可见状态
                binding.newPasswordIcon.setText(R.string.icon_font_see_line)
                et.inputType = (InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                et.setSelection(et.length())
            }
        }
        binding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                //两个编辑框全部不为空才能点击下一步
                binding.submitButton.isEnabled = checkInputsFilled()
            }

        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                //两个编辑框全部不为空才能点击下一步
                binding.submitButton.isEnabled = checkInputsFilled()
            }

        })

        binding.submitButton.setOnSingleClick {
            // Both values must pass validatePassword. If either fails, the click returns without
            // sending a request.
            if (!(vm.validatePassword(binding.etCurrentPassword.getTextOrEmpty())
                    && vm.validatePassword(binding.etNewPassword.getTextOrEmpty())))
                return@setOnSingleClick
            // Both texts are read again here rather than reusing the values that were validated.
            vm.changePassword(binding.etCurrentPassword.getTextOrEmpty(), binding.etNewPassword.getTextOrEmpty())
        }
    }

    override fun createBinding() = ActivityChangePasswordBinding.inflate(layoutInflater)
    override fun getStatusBarStyle(): String = "GLOBAL_THEME_COLOR"

    /**
     * isNotBlank treats text made only of whitespace as empty.
     */
    private fun checkInputsFilled(): Boolean = binding.etCurrentPassword.getTextOrEmpty().isNotBlank()
            && binding.etNewPassword.getTextOrEmpty().isNotBlank()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) LoadingDialog.instance.show(this) else LoadingDialog.instance.dismiss()
    }

    private fun showErrorToast(message: String?) {
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }

    private fun showPasswordError(errorCode: String?) {
        // Null or empty codes are ignored. Only "PASSWORD_ERROR" shows a toast, and all other
        // codes stay silent.
        if (errorCode.isNullOrEmpty()) return
        when (errorCode) {
            "PASSWORD_ERROR" -> getString(R.string.login_incorrect_password).showIconToast(this, R.drawable.common_ic_exclamatory_mark)
            else -> Unit
        }
    }

    private fun navigateToSuccess(changeSuccess: Boolean) {
        if (changeSuccess) {
            // Passes "changePassword" to the success screen. finish removes this screen so Back
            // does not return to the form.
            AccountChangeSuccessActivity.start(this, "changePassword")
            finish()
        }
    }

}
