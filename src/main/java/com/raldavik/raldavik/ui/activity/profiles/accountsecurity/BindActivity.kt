/*
 * Lets the user bind an email address or a phone number to their account, choosing the mode from a
 * string extra that start puts on the Intent. initView shows the matching input layout, and every
 * edit re-checks whether submit may be enabled. The get-code and submit buttons first validate
 * through AccountSecurityVM, then ask it to send a code or perform the bind. The view model's
 * LiveData streams drive the loading dialog, the toasts and the countdown label. A verified bind
 * posts event 14, opens AccountChangeSuccessActivity with "bind" and closes this screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.accountsecurity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityBindBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setMaxLength
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.PhoneCodeSelectorDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class BindActivity : BaseActivity<ActivityBindBinding>() {

    companion object {
        /**
         * The mode lives as a string extra on the Intent; being private to the companion, it can
         * only be set through start, while the activity reads it back from its own intent.
         */
        private var Intent.accountType by StringIntentExtra()

        fun start(context: Context, accountType: String) {
            val intent = Intent(context, BindActivity::class.java).apply { this.accountType = accountType }
            context.startActivity(intent)
        }
    }
    override fun createBinding(): ActivityBindBinding {
        return ActivityBindBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on first access with the shared factory, so observers and click handlers all
     * use the same AccountSecurityVM instance.
     */
    val viewModel by lazy { ViewModelProvider(this, ViewModelFactories.factory())[AccountSecurityVM::class.java] }

    override fun initView() {
        binding.header.setTitle(getString(R.string.bind_title))
        // Only the exact value "email" selects email mode; any other value, including null, shows
        // the phone layout, and the code field is shown in both modes.
        if (intent.accountType == "email") {
            binding.phoneLayout.gone()
            binding.emailLayout.visible()
            binding.codeLayout.visible()
            binding.tipsText.text = getString(R.string.bind_email_tips)
        } else {
            binding.emailLayout.gone()
            binding.phoneLayout.visible()
            binding.codeLayout.visible()
            binding.tipsText.text = getString(R.string.bind_phone_tips)
        }

        binding.submitButton.apply {
            // The disabled colour is read through SkinCompatResources, so it follows the active
            // skin rather than a fixed resource value.
            setDisabledColor(SkinCompatResources.getColor(this@BindActivity, R.color.global_themeDisableColor))
            updateBackground()
        }
    }

    override fun initObserver() {
        // Each view model stream maps to exactly one handler below, bound to this activity's
        // lifecycle.
        viewModel.loading.observe(this) { toggleLoading(it) }
        viewModel.errorCode.observe(this) { showErrorMessage(it) }
        viewModel.message.observe(this) { showToastMessage(it) }
        viewModel.codeSent.observe(this) { showSendCodeTips(it) }
        viewModel.countdown.observe(this) { updateCountdown(it) }
        viewModel.codeVerified.observe(this) { onBindSuccess(it) }
    }

    private fun toggleLoading(loading: Boolean) {
        if (loading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    /**
     * Only three known error keys produce a toast; null, empty or any other key shows nothing.
     */
    private fun showErrorMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        when (message) {
            "PHONE_ERROR" -> getString(R.string.login_incorrect_mobile).showIconToast(
                this,
                R.drawable.common_ic_exclamatory_mark
            )

            "EMAIL_ERROR" -> getString(R.string.login_incorrect_email).showIconToast(
                this,
                R.drawable.common_ic_exclamatory_mark
            )

            "PHONE_NULL_ERROR" -> getString(R.string.login_incorrect_mobile_null).showIconToast(
                this,
                R.drawable.common_ic_exclamatory_mark
            )
        }
    }


    private fun showToastMessage(message: String?) {
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }

    /**
     * A false value shows nothing, and so does an account type other than "email" or "phone".
     */
    private fun showSendCodeTips(isSendSuccess: Boolean) {
        if (isSendSuccess) {
            if (intent.accountType == "email") {
                getString(R.string.bind_send_email_code_tips).showIconToast(this, R.drawable.common_ic_hook)
            } else if (intent.accountType == "phone") {
                getString(R.string.bind_send_phone_code_tips).showIconToast(this, R.drawable.common_ic_hook)
            }
        }
    }

    private fun updateCountdown(countdown: Long?) {
        // Zero restores the label and re-enables the button; any other value, including null, is
        // shown as the countdown and keeps it disabled, for example 30 shows the countdown text
        // formatted with 30 until the view model emits 0.
        if (countdown == 0L) {
            binding.getCodeText.setText(R.string.login_get_code)
            binding.getCodeText.isEnabled = true
        } else {
            binding.getCodeText.text = getString(R.string.placeholder_login_countdown, countdown)
            binding.getCodeText.isEnabled = false
        }
    }

    private fun onBindSuccess(success: Boolean) {
        // The event is posted before the success screen starts and this one finishes; a false
        // value leaves the screen open.
        if (success) {
            EventHub.getInstance().post(14)
            AccountChangeSuccessActivity.start(this@BindActivity, "bind")
            finish()
        }
    }

    override fun initListener() {
        // All three watchers recompute submit's enabled state through isInputValid after every
        // edit.
        binding.etInputCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                binding.submitButton.isEnabled = isInputValid()
            }
        })
        binding.etInputPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The allowed phone number length depends on how the number begins
                s?.let {
                    // The length cap is re-chosen on every edit: "0412…" is capped at 10
                    // characters, "412…" at 9, and anything else, including an empty field, at 11.
                    if (it.toString().startsWith("04")) {
                        binding.etInputPhone.setMaxLength(10)
                    } else if (it.toString().startsWith("4")){
                        binding.etInputPhone.setMaxLength(9)
                    }else{
                        binding.etInputPhone.setMaxLength(11)
                    }
                }
                binding.submitButton.isEnabled = isInputValid()
            }
        })

        binding.etInputEmail.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.submitButton.isEnabled = isInputValid()
            }
        })

        // The picked code is written into tvCountryCode, whose text is then passed alongside the
        // phone number to validation, code sending and binding.
        binding.tvCountryCode.setOnSingleClick {
            val pickTip = getString(R.string.login_title)
            PhoneCodeSelectorDialog(this, pickTip) { code ->
                binding.tvCountryCode.text = code
            }.show()
        }

        // A code is requested only when the view model accepts the input; for an account type
        // other than "email" or "phone" the click does nothing.
        binding.getCodeText.setOnSingleClick {
            if (intent.accountType == "email") {
                if (viewModel.validateEmail(binding.etInputEmail.getTextOrEmpty())
                ) {
                    viewModel.sendEmailCodeToBind(binding.etInputEmail.getTextOrEmpty())
                }
            } else if (intent.accountType == "phone") {
                if (viewModel.validatePhone(binding.etInputPhone.getTextOrEmpty(), binding.tvCountryCode.getTextOrEmpty())
                ) {
                    viewModel.sendPhoneCodeToBind(
                        binding.tvCountryCode.getTextOrEmpty(),
                        binding.etInputPhone.getTextOrEmpty()
                    )
                }
            }
        }

        // The code itself is only required to be non-blank, which isInputValid enforces by keeping
        // this button disabled; the address or phone number is validated again here before the
        // bind call.
        binding.submitButton.setOnSingleClick {
            if (intent.accountType == "phone") {
                if (viewModel.validatePhone(binding.etInputPhone.getTextOrEmpty(), binding.tvCountryCode.getTextOrEmpty())
                ) {
                    viewModel.bindPhone(
                        binding.tvCountryCode.getTextOrEmpty(),
                        binding.etInputPhone.getTextOrEmpty(),
                        binding.etInputCode.getTextOrEmpty()
                    )
                }
            } else if (intent.accountType == "email") {
                if (viewModel.validateEmail(binding.etInputEmail.getTextOrEmpty())
                ) {
                    viewModel.bindEmail(binding.etInputEmail.getTextOrEmpty(), binding.etInputCode.getTextOrEmpty())
                }
            }
        }
    }

    /**
     * Visibility decides which mode counts, so only the field chosen in initView matters: in email
     * mode, an email of "a@b" with a blank code gives false, and filling the code gives true.
     */
    private fun isInputValid(): Boolean {
        val phoneValid = binding.phoneLayout.visibility == View.VISIBLE &&
                binding.etInputPhone.getTextOrEmpty().isNotBlank() &&
                binding.etInputCode.getTextOrEmpty().isNotBlank()

        val emailValid = binding.emailLayout.visibility == View.VISIBLE &&
                binding.etInputEmail.getTextOrEmpty().isNotBlank() &&
                binding.etInputCode.getTextOrEmpty().isNotBlank()

        return phoneValid || emailValid
    }

    /**
     * Returns a fixed style key string rather than a colour value.
     */
    override fun getStatusBarStyle(): String {
        return "GLOBAL_THEME_COLOR"
    }
}
