/*
 * Collects the fields for one of three sign-up modes (phone plus code, email plus code, or email
 * plus password), chosen by the integer loginRelationType extra that start() writes into the
 * launching Intent. initView clears the inputs and shows the layouts for that mode. The text
 * watchers then re-run checkInputValid to enable the sign-up button, and the click handlers
 * validate the visible fields through RegisterVM before calling its matching fetch-code or
 * register method. Results come back only through RegisterVM LiveData observed in initObserver,
 * which drives the loading dialog, toasts, the resend countdown and navigation to the form,
 * email-sent or main screens.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.events.EventHub
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.databinding.ActivityRegisterEmailBinding
import com.raldavik.raldavik.ext.IntIntentExtra
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setMaxLength
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LinkTextBuilder
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.util.KeyboardUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.PhoneCodeSelectorDialog
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * The mode is read only from the Intent extra, so every mode branch below must agree on the values
 * 2, 3 and 4; any other value leaves the layouts as inflated and keeps the sign-up button
 * disabled.
 */
class RegisterEmailActivity : BaseActivity<ActivityRegisterEmailBinding>() {

    /**
     * Built lazily from the register factory; ViewModelProvider scopes it to this activity, so
     * every listener and observer below shares one RegisterVM instance.
     */
    private val registerVM: RegisterVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideRegisterFactory()).get(RegisterVM::class.java)
    }

    /**
     * Only touched after a successful sign-up or login, so this LoginVM is not created until one
     * of those callbacks calls prefetchConfig.
     */
    private val loginVM: LoginVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideLoginFactory()).get(LoginVM::class.java)
    }

    override fun getStatusBarStyle(): String = "WHITE"

    override fun createBinding(): ActivityRegisterEmailBinding {
        return ActivityRegisterEmailBinding.inflate(layoutInflater).apply {
            // Passes this activity into the binding's activity variable before the binding is
            // handed back to BaseActivity.
            setActivity(this@RegisterEmailActivity)
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.register_email_title)
        binding.header.setRightIcon(R.drawable.common_ic_close)
        binding.header.setRightIconVisible(true)

        binding.signUpText.apply {
            setDisabledColor(SkinCompatResources.getColor(this@RegisterEmailActivity, R.color.global_themeDisableColor))
            updateBackground()
        }

        updateFormVisibility()

        setupLoginNowLink()

        setupAgreementLinks()
    }

    override fun initListener() {
        // Hides the keyboard, then posts id 13 rather than finishing directly; the subscription in
        // initObserver receives that id and finishes this screen.
        binding.header.onRightIconClick = {
            resetInputErrors()
            EventHub.getInstance()
                .post(13)
        }

        binding.etInputPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
               // Caps the phone length by its current prefix, re-evaluated on every edit: typing
               // 0412 sets the cap to 10, 412 sets it to 9, and 512 or an empty field sets it to
               // 11.
               if (s != null) {
                   if (s.toString().startsWith("04")){
                       binding.etInputPhone.setMaxLength(10)
                   }else{
                       if (s.toString().startsWith('4')){
                           binding.etInputPhone.setMaxLength(9)
                       }else{
                           binding.etInputPhone.setMaxLength(11)
                       }
                   }
               }
                // Each watcher ends the same way: the sign-up button is enabled only while
                // checkInputValid finds every field required by the mode non-blank, while format
                // rules are left to the click handler.
                binding.signUpText.isEnabled = checkInputValid()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etInputEmail.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.signUpText.isEnabled = checkInputValid()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etInputCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.signUpText.isEnabled = checkInputValid()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.password.setTextChangedListener {
            binding.signUpText.isEnabled = checkInputValid()
        }

        // The code picked in the dialog replaces the country-code text, which the phone
        // validation, the phone code request and phone registration all read back.
        binding.tvCountryCode.setOnSingleClick {
            resetInputErrors()
            val title = getString(R.string.login_title)
            val dialog = PhoneCodeSelectorDialog(this, title) {
                binding.tvCountryCode.setText(it)
            }
            dialog.show()
        }

        binding.getCodeText.setOnSingleClick {
            // Only modes 4 and 2 request a code, so in mode 3 this button does nothing. The
            // request goes out only after RegisterVM accepts the address or number, and the
            // codeEnabled and countdown updates arrive through initObserver.
            when {
                // 邮箱验证码获取逻辑
                intent.loginRelationType == 4 -> {
                    if (registerVM.isEmailValid(binding.etInputEmail.getTextOrEmpty())) {
                        registerVM.fetchEmailCodeForRegister(binding.etInputEmail.getTextOrEmpty())
                    }
                }

                // 手机验证码获取逻辑
                intent.loginRelationType == 2 -> {
                    if (registerVM.isPhoneValid(binding.etInputPhone.getTextOrEmpty(), binding.tvCountryCode.getTextOrEmpty())) {
                        registerVM.fetchPhoneCodeForRegister(binding.etInputPhone.getTextOrEmpty(), binding.tvCountryCode.getTextOrEmpty())
                    }
                }
            }
        }

        binding.signUpText.setOnSingleClick {
            // Fields are validated in turn (email, phone, code, then password), and the first one
            // RegisterVM rejects stops the click. Layout visibility, not the mode, selects the
            // checks, so in mode 3 the hidden code field is never checked.
            when {
                // 邮箱格式校验 仅限邮箱注册
                binding.emailLayout.isVisible -> {
                    if (!registerVM.isEmailValid(binding.etInputEmail.getTextOrEmpty())) return@setOnSingleClick
                }
            }

            when {
                // 手机号格式校验 仅限手机注册
                binding.phoneLayout.isVisible -> {
                    if (!registerVM.isPhoneValid(binding.etInputPhone.getTextOrEmpty(), binding.tvCountryCode.getTextOrEmpty())) return@setOnSingleClick
                }
            }

            when {
                // 验证码格式验证 仅限验证码注册
                binding.codeLayout.isVisible -> {
                    if (!registerVM.isCodeValid(binding.etInputCode.getTextOrEmpty())) return@setOnSingleClick
                }
            }

            when {
                // 密码格式校验
                binding.passwordLayout.isVisible -> {
                    if (!registerVM.isPasswordValid(binding.password.password)) return@setOnSingleClick
                }
            }

            // 注册入口
            when (intent.loginRelationType) {
                // 邮箱 + 验证码注册
                4 -> {
                    registerVM.registerByEmailCode(email = binding.etInputEmail.getTextOrEmpty(), code = binding.etInputCode.getTextOrEmpty(), password = binding.password.password)
                }

                // 手机号 + 验证码注册
                2 -> {
                    registerVM.registerByPhoneCode(phone = binding.etInputPhone.getTextOrEmpty(), code = binding.etInputCode.getTextOrEmpty(), password = binding.password.password, countryCode = binding.tvCountryCode.getTextOrEmpty())
                }

                // 邮箱 + 密码注册
                3 -> {
                    registerVM.registerByEmail(email = binding.etInputEmail.getTextOrEmpty(), password = binding.password.password)
                }
            }
        }

        // Closes this screen, the same action the tappable span in the login-now text performs.
        binding.loginNow.setOnSingleClick {
            finish()
        }
    }

    override fun initObserver() {
        // Every RegisterVM outcome arrives through the observers in this method; the listeners
        // never read a return value.
        registerVM.loading.observe(this) { isLoading ->
            toggleLoadingDialog(isLoading)
        }

        registerVM.message.observe(this) { message ->
            showErrorMessage(message)
        }

        registerVM.error.observe(this) { errorCode ->
            showErrorCode(errorCode)
        }

        // 验证码发送成功
        registerVM.codeEnabled.observe(this) { sent ->
            onCodeSent(sent)
        }

        // 倒计时
        registerVM.countdown.observe(this) { count ->
            updateCountdown(count)
        }

        // 跳转表单页
        registerVM.loginUser.observe(this) {
            navigateToForm(it)
        }

        registerVM.loginSuccess.observe(this) { success ->
            onSignUpSuccess(success)
        }

        registerVM.loginSuccess.observe(this) { success ->
            onLoginSuccess(success)
        }

        // 显示审核信息
        registerVM.phoneUser.observe(this) {
            showExamineMessage(it)
        }

        // 显示审核信息
        registerVM.emailUser.observe(this) {
            showExamineMessageOnUpdate(it)
        }

        // 跳转邮件已发送页
        registerVM.emailLink.observe(this) { link ->
            onEmailLinkSent(link)
        }

        // Pairs with the header close icon, which posts the same id 13; this activity is passed as
        // the observing owner.
        EventHub.getInstance().observe(this)
            .withIds(13)
            .subscribe {
                finish()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request code 10 closes this screen as well; any other result leaves it
        // open.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Wipes every input before choosing layouts. Mode 4 shows email, code and password; mode 2
     * shows phone, code and password; mode 3 shows email and password only.
     */
    private fun updateFormVisibility() {
        // 清空所有文本
        binding.etInputEmail.setText("")
        binding.etInputPhone.setText("")
        binding.password.clear()
        binding.etInputCode.setText("")
        // 根据登录方式显示对应的UI
        when (intent.loginRelationType) {
            4 -> {
                binding.emailLayout.visible()
                binding.passwordLayout.visible()
                binding.codeLayout.visible()
                binding.phoneLayout.gone()
            }
            2 -> {
                binding.phoneLayout.visible()
                binding.codeLayout.visible()
                binding.passwordLayout.visible()
                binding.emailLayout.gone()
            }
            3 -> {
                binding.emailLayout.visible()
                binding.passwordLayout.visible()
                binding.phoneLayout.gone()
                binding.codeLayout.gone()
            }
        }
    }

    /**
     * The span runs from the first indexOf of the link text to that index plus its length. For
     * example, with the full text "Have an account? Log in" and the link "Log in", it covers
     * indices 17 to 23.
     */
    private fun setupLoginNowLink() {
        val fullText = getString(R.string.register_email_tips)
        val linkText = getString(R.string.register_email_tips_line)
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + getString(R.string.register_email_tips_line).length

        val builder = LinkTextBuilder(this, getString(R.string.register_email_tips))
            .addClickableSpan(startIndex, endIndex) { view ->
                onLoginLinkClick(view)
            }
        builder.applyTo(binding.loginNow)
    }

    /**
     * Each label is located by its first indexOf in the agreement text, giving two spans that open
     * LegalDetailActivity with different type keys.
     */
    private fun setupAgreementLinks() {
        val fullText = getString(R.string.register_email_agreement)
        val agreementService = getString(R.string.register_email_agreement_service)
        val agreementPrivacyPolicy = getString(R.string.register_email_agreement_privacy)

        val startS = fullText.indexOf(agreementService)
        val endS = startS + agreementService.length
        val startP = fullText.indexOf(agreementPrivacyPolicy)
        val endP = startP + agreementPrivacyPolicy.length

        val builder = LinkTextBuilder(this, fullText)
            .addClickableSpan(startS, endS) { view ->
                onServiceClick(agreementService, view)
            }
            .addClickableSpan(startP, endP) { view ->
                onPrivacyClick(agreementPrivacyPolicy, view)
            }
        builder.applyTo(binding.tvAgreement)
    }

    /**
     * Checks only for non-blank values per mode; format rules live in RegisterVM and run on the
     * sign-up click. For example, in mode 3 a password of spaces only is blank, so the button
     * stays disabled. Unknown modes always return false.
     */
    private fun checkInputValid(): Boolean {
        when (intent.loginRelationType) {
            4 -> {
                if (binding.etInputEmail.getTextOrEmpty().isBlank()) return false
                if (binding.etInputCode.getTextOrEmpty().isBlank() || binding.password.password.isBlank()) return false
            }
            2 -> {
                if (binding.etInputPhone.getTextOrEmpty().isBlank()) return false
                if (binding.etInputCode.getTextOrEmpty().isBlank() || binding.password.password.isBlank()) return false
            }
            3 -> {
                if (binding.etInputEmail.getTextOrEmpty().isBlank() || binding.password.password.isBlank()) return false
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Hides the soft keyboard from each of the four inputs; called before the header close and
     * before the country-code dialog opens.
     */
    private fun resetInputErrors() {
        binding.etInputPhone.hideKeyboard()
        binding.etInputCode.hideKeyboard()
        binding.etInputEmail.hideKeyboard()
        binding.password.hideKeyboard()
    }

    private fun onLoginLinkClick(view: android.view.View) {
        finish()
    }

    /**
     * The span's label text goes to LegalDetailActivity.start with the key terms_service; the
     * privacy handler below passes privacy_policy instead.
     */
    private fun onServiceClick(agreementService: String, view: android.view.View) {
        LegalDetailActivity.start(this, agreementService, "terms_service")
    }

    private fun onPrivacyClick(agreementPrivacyPolicy: String, view: android.view.View) {
        LegalDetailActivity.start(this, agreementPrivacyPolicy, "privacy_policy")
    }

    /**
     * Mirrors RegisterVM.loading: true shows LoadingDialog.instance over this activity, false
     * dismisses it.
     */
    private fun toggleLoadingDialog(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun showErrorMessage(message: String?) {
        message.showIconToast(this, R.drawable.common_ic_exclamatory_mark)
    }

    /**
     * Maps RegisterVM error keys to localized messages. Null or empty returns early, and any
     * unlisted key maps to the -1 sentinel, so nothing is shown. For example, CODE_ERROR shows
     * register_email_incorrect_code with the exclamation icon.
     */
    private fun showErrorCode(code: String?) {
        if (code.isNullOrEmpty()) return
        val msg = when (code) {
            "PHONE_ERROR" -> R.string.login_incorrect_mobile
            "PASSWORD_ERROR" -> R.string.register_email_incorrect_password
            "CODE_ERROR" -> R.string.register_email_incorrect_code
            "EMAIL_ERROR" -> R.string.register_email_incorrect_email
            "PHONE_NULL_ERROR" -> R.string.login_incorrect_mobile_null
            else -> -1
        }
        if (msg != -1) {
            getString(msg).showIconToast(this, R.drawable.common_ic_exclamatory_mark)
        }
    }

    /**
     * The toast is chosen by which layout is visible rather than by the mode. Focus and keyboard
     * then move to the code field after a delay, so the received code can be typed straight away.
     */
    private fun onCodeSent(sent: Boolean) {
        if (binding.emailLayout.isVisible) getString(R.string.register_email_code_send).showIconToast(this, R.drawable.common_ic_hook)
        if (binding.phoneLayout.isVisible) getString(R.string.register_phone_code_send).showIconToast(this, R.drawable.common_ic_hook)
        KeyboardUtils.showKeyboardDelayed(binding.etInputCode)
    }

    /**
     * A non-zero count shows the remaining time through placeholder_login_countdown and blocks
     * resending; 0 restores the get-code label and re-enables the button. For example, 59 renders
     * the placeholder with 59 and a disabled button.
     */
    private fun updateCountdown(count: Long?) {
        if (count == null || count != 0L) {
            binding.getCodeText.text = getString(R.string.placeholder_login_countdown, count)
            binding.getCodeText.isEnabled = false
        } else {
            binding.getCodeText.setText(R.string.login_get_code)
            binding.getCodeText.isEnabled = true
        }
    }

    /**
     * A null link is ignored; otherwise the email-sent screen opens with false and the link's
     * code.
     */
    private fun onEmailLinkSent(link: EmailLink?) {
        link?.let {
            EmailSentActivity.start(this, false, it.code) }
    }

    /**
     * Ignores false. On true it shows the signed-up toast, asks LoginVM to prefetch configuration
     * and closes this screen.
     */
    private fun onSignUpSuccess(success: Boolean) {
        if (success) {
            getString(R.string.register_email_signed_up).showIconToast(this, R.drawable.common_ic_hook)
            loginVM.prefetchConfig()
            finish()
        }
    }

    /**
     * On true it prefetches configuration and launches MainActivity with isFormPush set; this
     * method does not finish the activity.
     */
    private fun onLoginSuccess(success: Boolean) {
        if (success) {
            loginVM.prefetchConfig()
            MainActivity.start(this, isFormPush = true)
        }
    }

    /**
     * The user is serialized to JSON for FormActivity, and finish removes this screen so going
     * back does not return to registration.
     */
    private fun navigateToForm(user: User) {
        FormActivity.start(this, user.toJson())
        finish()
    }

    /**
     * A missing settings object yields an empty list, which is still passed to showNoticeList; the
     * method below does the same for emailUser.
     */
    private fun showExamineMessage(user: User) {
        val messages = user.settings?.examineMessage ?: arrayListOf()
        AlertDialogUtil.showNoticeList(this, noticeList = messages)
    }

    private fun showExamineMessageOnUpdate(user: User) {
        val messages = user.settings?.examineMessage ?: arrayListOf()
        AlertDialogUtil.showNoticeList(this, noticeList = messages)
    }
    companion object {
        // intent参数：2=手机号，3=邮箱，4=邮箱+验证码
        private var Intent.loginRelationType by IntIntentExtra()

        /**
         * Puts the mode into a fresh Intent; callers must pass 2, 3 or 4, since any other value
         * leaves the sign-up button permanently disabled.
         */
        fun start(context: Context, loginRelationType: Int) {
            val intent = android.content.Intent(context, RegisterEmailActivity::class.java)
            intent.loginRelationType = loginRelationType
            context.startActivity(intent)
        }
    }
}
