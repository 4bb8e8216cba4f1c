/*
 * Drives a password-reset screen in one of three modes, taken from an Int extra on the launching
 * Intent: phone, code and new password (2), email, code and new password (4), or email only, to
 * request a reset link (3). initView shows the fields for the mode. initListener adds text
 * watchers that enable submit only while that mode's required fields are non-blank, plus click
 * handlers that validate through RegisterVM and then call its fetch, reset or send methods.
 * initObserver turns RegisterVM's LiveData into toasts, a loading dialog, a countdown on the
 * get-code button, and either closing the screen or opening EmailSentActivity. The mode is read
 * from the intent by the validity check, the layout, and the code and submit handlers, so it must
 * be set through start.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import skin.support.content.res.SkinCompatResources
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityForgetPasswordBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setMaxLength
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LinkTextBuilder
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.util.KeyboardUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.PhoneCodeSelectorDialog
import com.raldavik.townew.R
import app.events.EventHub

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    /**
     * Built lazily on first access with the shared factory and scoped to this activity, so the
     * same RegisterVM instance survives configuration changes.
     */
    private val registerVM: RegisterVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideFactory()).get(RegisterVM::class.java)
    }

    /**
     * Checks only that fields are non-blank; format checks happen later in the submit handler.
     * Example: mode 2 with phone "412345678", code "" and password "x" returns false because the
     * code is blank. A mode other than 2, 3 or 4 returns false, so submit can never be enabled.
     */
    private fun isFormValid(): Boolean {
        return when (intent.loginRelationType) {
            2 -> {
                binding.etInputPhone.getTextOrEmpty().isNotBlank()
                        && binding.etInputCode.getTextOrEmpty().isNotBlank()
                        && binding.password.password.isNotBlank()
            }
            3 -> {
                binding.etInputEmail.getTextOrEmpty().isNotBlank()
            }
            4 -> {
                binding.etInputEmail.getTextOrEmpty().isNotBlank()
                        && binding.etInputCode.getTextOrEmpty().isNotBlank()
                        && binding.password.password.isNotBlank()
            }
            else -> false
        }
    }

    /**
     * Only hides the soft keyboard for each input before the screen closes or a dialog opens;
     * field contents are left untouched.
     */
    private fun clearInputErrors() {
        binding.etInputPhone.hideKeyboard()
        binding.etInputCode.hideKeyboard()
        binding.etInputEmail.hideKeyboard()
        binding.password.hideKeyboard()
    }

    private fun setupViews() {
        // Common header actions
        binding.header.setTitle(R.string.reset_email_password_title)
        binding.header.setRightIcon(R.drawable.common_ic_close)
        binding.header.setRightIconVisible(true)
        // The disabled colour is read through the skin resources, so the disabled button follows
        // the active skin.
        binding.submitText.setDisabledColor(
            SkinCompatResources.getColor(
                this,
                R.color.global_themeDisableColor
            )
        )
        // Runs after the disabled colour is set, so the background is rebuilt with it.
        binding.submitText.updateBackground()
        // Sets the mode layout before the agreement text is built; mode 3 hides the agreement view
        // afterwards.
        updateViewsForMode()
        setupAgreementText()
    }

    /**
     * Handle mode-specific UI requirements
     */
    private fun updateViewsForMode() {
        // All four inputs are cleared before the mode's layout is applied, so no leftover text
        // feeds isFormValid or the submit checks.
        binding.etInputEmail.setText("")
        binding.etInputPhone.setText("")
        binding.password.clear()
        binding.etInputCode.setText("")

        // If no branch matches, visibility and texts stay as the layout inflated them.
        when (intent.loginRelationType) {
            2 -> {
                //reset password by phone
                binding.emailLayout.gone()
                binding.phoneLayout.visible()
                binding.codeLayout.visible()
                binding.passwordLayout.visible()
                binding.tvAgreement.visible()
                binding.verificationTips.text =
                    getString(R.string.reset_phone_verification_tips)
                binding.submitText.text = getString(R.string.reset_email_submit)
            }

            4 -> {
                //reset password by email
                binding.emailLayout.visible()
                binding.passwordLayout.visible()
                binding.codeLayout.visible()
                binding.tvAgreement.visible()
                binding.phoneLayout.gone()
                binding.verificationTips.text =
                    getString(R.string.reset_email_verification_tips)
                binding.submitText.text = getString(R.string.reset_email_submit)
            }

            3 -> {
                //email send link
                binding.emailLayout.visible()
                binding.passwordLayout.gone()
                binding.phoneLayout.gone()
                binding.codeLayout.gone()
                binding.tvAgreement.gone()
                binding.verificationTips.text =
                    getString(R.string.reset_email_verification_link_tips)
                binding.submitText.text = getString(R.string.reset_email_send)
            }
        }
    }

    /**
     * Setup agreement text with clickable links
     */
    private fun setupAgreementText() {
        val agreementText = getString(R.string.login_agreement)
        val termsOfService = getString(R.string.login_terms_of_service)
        val privacyPolicy = getString(R.string.login_privacy_policy)

        val termsStart = agreementText.indexOf(termsOfService)
        val termsEnd = termsStart + termsOfService.length
        val privacyStart = agreementText.indexOf(privacyPolicy)
        val privacyEnd = privacyStart + privacyPolicy.length

        // Each span passes its own link text on as the title of the legal page it opens.
        LinkTextBuilder(this, agreementText)
            .addClickableSpan(termsStart, termsEnd) {
                openTermsOfService(termsOfService, it)
            }
            .addClickableSpan(privacyStart, privacyEnd) {
                openPrivacyPolicy(privacyPolicy, it)
            }
            .applyTo(binding.tvAgreement)
    }

    override fun initObserver() {
        // Shows or hides the shared LoadingDialog instance as the loading value toggles.
        registerVM.loading.observe(this) { isLoading ->
            if (isLoading) {
                LoadingDialog.instance.show(this)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        registerVM.message.observe(this) { msg ->
            msg.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
        }

        // Null or empty keys are ignored, and keys not listed below show no toast.
        registerVM.error.observe(this) { errorKey ->
            if (errorKey.isNullOrEmpty()) return@observe
            when (errorKey) {
                "PHONE_ERROR" -> {
                    getString(R.string.login_incorrect_mobile).showIconToast(
                        this,
                        R.drawable.common_ic_exclamatory_mark
                    )
                }

                "PASSWORD_ERROR" -> {
                    getString(R.string.register_email_incorrect_password).showIconToast(
                        this,
                        R.drawable.common_ic_exclamatory_mark
                    )
                }

                "CODE_ERROR" -> {
                    getString(R.string.register_email_incorrect_code).showIconToast(
                        this,
                        R.drawable.common_ic_exclamatory_mark
                    )
                }

                "EMAIL_ERROR" -> {
                    getString(R.string.register_email_incorrect_email).showIconToast(
                        this,
                        R.drawable.common_ic_exclamatory_mark
                    )
                }

                "PHONE_NULL_ERROR" -> {
                    getString(R.string.login_incorrect_mobile_null).showIconToast(
                        this,
                        R.drawable.common_ic_exclamatory_mark
                    )
                }
            }
        }

        // Observe code sent status
        registerVM.codeEnabled.observe(this) {
            // Any emission counts, because the value is ignored. Mode 4 shows only the email
            // layout and mode 2 only the phone layout, so one toast appears, and then focus and
            // the keyboard move to the code field.
            if (binding.emailLayout.visibility == View.VISIBLE) getString(R.string.register_email_code_send).showIconToast(
                this,
                R.drawable.common_ic_hook
            )
            if (binding.phoneLayout.visibility == View.VISIBLE) getString(R.string.register_phone_code_send).showIconToast(
                this,
                R.drawable.common_ic_hook
            )
            KeyboardUtils.showKeyboardDelayed(binding.etInputCode)
        }

        // Observe countdown
        registerVM.countdown.observe(this) { countdown ->
            if (countdown == 0L) {
                // A countdown of 0 restores the label and lets the code be requested again.
                binding.getCodeText.setText(R.string.login_get_code)
                binding.getCodeText.isEnabled = true
            } else {
                // Any other value, for example 42, is formatted into the placeholder, and the
                // button stays disabled until the countdown reaches 0.
                binding.getCodeText.text =
                    getString(R.string.placeholder_login_countdown, countdown)
                binding.getCodeText.isEnabled = false
            }
        }

        // Only a true value shows the success toast and closes the screen; false is ignored.
        registerVM.passwordReset.observe(this) { isReset ->
            if (isReset) {
                getString(R.string.reset_email_success).showIconToast(
                    this,
                    R.drawable.common_ic_hook
                )
                finish()
            }
        }

        // A non-null result opens EmailSentActivity with true and the result's code. This screen
        // stays open underneath.
        registerVM.emailLink.observe(this) { result ->
            result?.let {
                EmailSentActivity.start(this, true, result.code)
            }

        }

        // Subscribes to id 13 for this activity's lifecycle. The header close button posts the
        // same id, so closing goes through the hub rather than calling finish directly.
        EventHub.getInstance()
            .observe(this)
            .withIds(13)
            .subscribe {
                finish()
            }
    }

    /**
     * Initialize click listeners and event handlers
     */
    override fun initListener() {
        // Hides the keyboard before posting id 13, so it is not left showing as the screen closes.
        binding.header.onRightIconClick = {
            clearInputErrors()
            EventHub.getInstance().post(13)
        }

        // Input changes with enable/disable logic
        binding.etInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // The length cap changes as the user types. Text starting with "04" allows 10
                // characters, text starting with '4' allows 9, and anything else allows 11.
                // Example: deleting the leading 0 from "0412345678" leaves "412345678" and a cap
                // of 9.
                if (text != null) {
                    if (text.toString().startsWith("04")) {
                        binding.etInputPhone.setMaxLength(10)
                    } else if (text.toString().startsWith('4')) {
                        binding.etInputPhone.setMaxLength(9)
                    } else {
                        binding.etInputPhone.setMaxLength(11)
                    }
                }

                // Update button enabled state
                binding.submitText.setEnabled(isFormValid())
            }
        })

        // Each input re-evaluates isFormValid on every edit, so the submit state always reflects
        // the current mode's required fields.
        binding.etInputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Update button enabled state
                binding.submitText.setEnabled(isFormValid())
            }
        })

        binding.etInputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Update button enabled state
                binding.submitText.setEnabled(isFormValid())
            }
        })

        // The password widget exposes its own change callback instead of a TextWatcher, but it
        // updates the button the same way.
        binding.password.setTextChangedListener {
            // Update button enabled state
            binding.submitText.setEnabled(isFormValid())
        }

        // Country code selection
        binding.tvCountryCode.setOnSingleClick {
            // Hides the keyboard first so the dialog is not covered by it.
            clearInputErrors()
            val removeCountry = getString(R.string.login_title);
            // The chosen code is written into tvCountryCode, which later feeds isPhoneValid and
            // fetchResetPhoneCode. The country code is not part of isFormValid, so picking one
            // does not change the submit state.
            PhoneCodeSelectorDialog(
                this,
                removeCountry
            ) {
                binding.tvCountryCode.setText(it)
            }.show()
        }

        // Code sending
        binding.getCodeText.setOnSingleClick {
            // Mode 4 sends a code to the email and mode 2 to the phone with its country code, each
            // only after RegisterVM accepts the input. Other modes have no branch, so a click does
            // nothing in them.
            when (intent.loginRelationType) {
                4 -> {
                    val email = binding.etInputEmail.getTextOrEmpty()
                    if (registerVM.isEmailValid(email)) {
                        registerVM.fetchResetEmailCode(email)
                    }
                }

                2 -> {
                    val phone = binding.etInputPhone.getTextOrEmpty()
                    val countryCode = binding.tvCountryCode.getTextOrEmpty()
                    if (registerVM.isPhoneValid(phone, countryCode)) {
                        registerVM.fetchResetPhoneCode(phone, countryCode)
                    }
                }
            }
        }

        // Submit
        binding.submitText.setOnSingleClick {
            // Checks are gated by field visibility rather than by mode, so they follow whatever
            // updateViewsForMode showed. The first failing check stops the submit. Example: mode 3
            // checks only the email.
            if (binding.emailLayout.isVisible) {
                if (!registerVM.isEmailValid(
                        binding.etInputEmail.getTextOrEmpty()
                    )
                ) return@setOnSingleClick
            }
            if (binding.phoneLayout.isVisible) {
                if (!registerVM.isPhoneValid(
                        binding.etInputPhone.getTextOrEmpty(),
                        binding.tvCountryCode.getTextOrEmpty()
                    )
                ) return@setOnSingleClick
            }
            if (binding.codeLayout.isVisible) {
                if (!registerVM.isCodeValid(
                        binding.etInputCode.getTextOrEmpty()
                    )
                ) return@setOnSingleClick
            }
            if (binding.passwordLayout.isVisible) {
                if (!registerVM.isPasswordValid(
                        binding.password.password
                    )
                ) return@setOnSingleClick
            }
            // Only after every visible field passes does the mode pick which RegisterVM request is
            // sent.
            when (intent.loginRelationType) {
                4 -> {
                    registerVM.resetPasswordByEmail(
                        binding.etInputEmail.getTextOrEmpty(),
                        binding.etInputCode.getTextOrEmpty(),
                        binding.password.password
                    )
                }

                3 -> {
                    registerVM.sendResetEmailLink(
                        binding.etInputEmail.getTextOrEmpty()
                    )
                }

                2 -> {
                    registerVM.resetPasswordByPhone(
                        binding.etInputPhone.getTextOrEmpty(),
                        binding.etInputCode.getTextOrEmpty(),
                        binding.password.password
                    )
                }
            }

        }

        // Closes only this screen directly, without posting id 13.
        binding.backText.setOnSingleClick {
            finish()
        }
    }

    /**
     * Open Terms of Service page
     */
    private fun openTermsOfService(title: String, view: View) {
        // Opens the legal page with the tapped link text as its title and a fixed key for the
        // terms page.
        LegalDetailActivity.start(this, title, "terms_service")
    }

    /**
     * Open Privacy Policy page
     */
    private fun openPrivacyPolicy(title: String, view: View) {
        // Same as the terms link, but with the privacy key.
        LegalDetailActivity.start(this, title, "privacy_policy")
    }

    override fun createBinding() = ActivityForgetPasswordBinding.inflate(layoutInflater).apply {
        setActivity(this@ForgetPasswordActivity)
    }

    override fun initView() {
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen only when request 10 returns RESULT_OK; any other result leaves it
        // open.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Requests the "WHITE" status bar style from the base activity.
     */
    override fun getStatusBarStyle(): String = "WHITE"

    companion object {
        /**
         * A private extension on Intent, backed by the IntIntentExtra delegate. Only this class
         * reads or writes the mode.
         */
        private var Intent.loginRelationType: Int by IntIntentExtra()

        /**
         * Sets the mode on the intent before launching, since the screen reads it back in its
         * layout and handlers. Starting from a non-Activity Context would need
         * FLAG_ACTIVITY_NEW_TASK, which this method does not add.
         */
        fun start(context: Context, loginRelationType: Int) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.loginRelationType = loginRelationType
            context.startActivity(intent)
        }
    }

}
