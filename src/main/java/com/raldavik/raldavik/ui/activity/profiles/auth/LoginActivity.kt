/*
 * Runs the login screen. LoginVM supplies the available login relations, and the screen shows the
 * phone, code, email and password fields that fit the default relation. Taps on the buttons are
 * sent to the matching view-model login call. Results come back as LiveData through initObserver
 * and become toasts, notice dialogs, the resend countdown, or navigation to MainActivity or
 * FormActivity. defaultLoginRelation and loginRelations are the shared state:
 * onLoginRelationsLoaded and selectLoginRelation write them, and the watchers, click handlers and
 * isLoginInputValid read them. WeChat login starts through WeChatManager and is finished by a code
 * found in CacheStore on resume, while Facebook results arrive through onActivityResult into the
 * callback registered in initData.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.localcache.CacheStore
import skin.support.content.res.SkinCompatResources
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.databinding.ActivityLoginBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setMaxLength
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.support.LinkTextBuilder
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.util.KeyboardUtils
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.util.toJson
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.ChangeLoginMethodDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.PhoneCodeSelectorDialog
import com.raldavik.townew.R
import app.events.EventHub

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Set only in onLoginRelationsLoaded and selectLoginRelation. The get-code, login,
     * forgot-password and sign-up handlers and the text watchers read it, so they do nothing
     * until relations have arrived with at least one default.
     */
    private lateinit var defaultLoginRelation: LoginRelation
    /**
     * Created on first access through the shared factory; ViewModelProvider returns the same
     * LoginVM instance for this activity across configuration changes.
     */
    val _vm by lazy {
        ViewModelProvider(this, ViewModelFactories.getFactory())[LoginVM::class.java]
    }
    /**
     * Receives Facebook results. onActivityResult forwards to it, and the callback registered on
     * it in initData turns a success into loginWithFacebook. The callback is unregistered in
     * onDestroy.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Full list from the last relations response. It is used by the change-method dialog, and
     * selectLoginRelation rewrites its isDefault flags. It starts empty, so the change-method tap
     * does nothing until relations load.
     */
    private var loginRelations: List<LoginRelation> = arrayListOf()

    /**
     * Companion object providing launcher functionality.
     * Allows starting LoginActivity with optional close button visibility.
     */
    companion object LoginLauncher {
        // Stored as a Boolean extra on the launch Intent; initView reads it back from the
        // activity's intent to show or hide the close icon.
        private var Intent.isShowClose by BooleanIntentExtra()

        // Launch LoginActivity; the close button is hidden when login is forced
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // The force-login flag may be absent. Only an explicit true takes the forced branch,
            // so null behaves like false.
            val examineCollection = ShopCoreDataConfigurator.instance
                .shopCoreData.examineCollection

            // Set show close button based on whether login is forced
            if (examineCollection?.isForceLogin == true) {
                intent.isShowClose = false

                // Start in a new task, clearing the existing one
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                // Start LoginActivity
                context.startActivity(intent)
            } else {
                // A non-forced launch keeps the caller's back stack, so closing this page returns
                // to the previous screen.
                intent.isShowClose = true
                context.startActivity(intent)
            }
        }
    }

    /**
     * Create view binding and set up window animations.
     * Applies slide-in animation when showing the login page.
     */
    override fun createBinding(): ActivityLoginBinding {
        val _binding = ActivityLoginBinding.inflate(layoutInflater)
        _binding.lifecycleOwner = this

        // The entry animation is set when the binding is created and pairs with the exit animation
        // applied in finish.
        overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.no_change
        )
        return _binding
    }

    override fun initView() {
        binding.header.run {
            setTitle(R.string.login_title)
            setRightIcon(R.drawable.common_ic_close)

            // Show close button if necessary
            setRightIconVisible(intent.isShowClose)
        }

        // The enabled state is driven later by the text watchers through isLoginInputValid, so the
        // skin's disabled colour shows while required fields are blank.
        binding.loginButton.run {
            setDisabledColor(
                SkinCompatResources.getColor(
                    this@LoginActivity,
                    R.color.global_themeDisableColor
                )
            )
            updateBackground()
        }

        setAgreementText()
    }

    override fun initData() {
        // Starts the relations request. Its result reaches onLoginRelationsLoaded through
        // relationsData, and that is what configures the form.
        _vm.fetchRelations()

        // facebook login callback
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            // Cancelling the Facebook flow is ignored and leaves the form as it was.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                error.message.showIconToast(this@LoginActivity, R.drawable.common_ic_exclamatory_mark)
            }

            // Only the token string and the Facebook user id are forwarded; LoginVM handles the
            // rest.
            override fun onSuccess(result: LoginResult) {
                _vm.loginWithFacebook(
                    result.accessToken.token,
                    result.accessToken.userId
                )
            }
        })
    }

    /**
     * Set up observers for ViewModel data changes.
     * Handles UI interactions based on state updates.
     */
    override fun initObserver() {
        // Each observer is tied to this activity's lifecycle through observe(this), so updates are
        // delivered only while the activity is active and stop once it is destroyed.
        val acvReference = this@LoginActivity

        // Observe loading state
        _vm.loadingData.observe(this) {
            acvReference.toggleLoadingDialog(it)
        }

        // Observe toast messages
        _vm.message.observe(this) {
            acvReference.showToastError(it)
        }

        // Observe validation errors
        _vm.validationErrorData.observe(this) {
            acvReference.showLoginError(it)
        }

        // Observe verification code sent
        _vm.codeSentData.observe(this) {
            acvReference.showEmailCodeSentHint(it)
        }

        // Observe countdown for code resend
        _vm.countdownData.observe(this) {
            acvReference.updateCodeCountdown(it)
        }

        // Observe relations response
        _vm.relationsData.observe(this) {
            acvReference.onLoginRelationsLoaded(it)
        }

        // Observe users that have to fill in the form
        _vm.loggedInUserData.observe(this) {
            acvReference.openFormForUser(it)
        }

        // Observe login response with no next-step required
        _vm.loginSucceededData.observe(this) {
            acvReference.onLoginSucceeded(it)
        }

        // Observe users with examine messages
        _vm.pendingUserData.observe(this) {
            acvReference.showExamineMessage(it)
        }

        // Observe users with examine messages
        _vm.verifiedUserData.observe(this) {
            acvReference.showExamineMessageAgain(it)
        }

        // Finish this page when event 13 is posted
        EventHub.getInstance()
            .observe(this)
            .withIds(13)
            .subscribe { finish() }
    }

    /**
     * Set up click listeners and text change listeners for UI components.
     */
    override fun initListener() {
        // The close icon hides the keyboard and posts id 13 instead of calling finish. The
        // EventHub subscription in initObserver turns that post into finish, so a post of 13 from
        // anywhere else also closes this page.
        val acvReference = this@LoginActivity

        // Close button click listener
        binding.header.onRightIconClick = {
            acvReference.resetInputs()
            EventHub.getInstance().post(13)
        }

        // Country code click listener
        binding.tvCountryCode.setOnSingleClick {
            acvReference.resetInputs()
            // The country dialog is posted 100 ms after resetInputs asks the keyboard to hide,
            // rather than shown in the same click. The picked code is written into tvCountryCode,
            // which isValidPhone reads.
            binding.tvCountryCode.postDelayed(
                {
                    val title = getString(R.string.login_title)
                    val countryCodeDialog = PhoneCodeSelectorDialog(acvReference, title) {
                        binding.tvCountryCode.text = it
                    }
                    countryCodeDialog.show()
                },
                100
            )
        }

        // Phone number input text change listener
        binding.etInputPhone.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Update phone max length dynamically
                s?.let {
                    // The max length follows the prefix typed so far. Text starting with "04"
                    // allows 10 characters, any other text starting with "4" allows 9, and
                    // everything else, including empty text, allows 11. For example, typing "0"
                    // sets 11, then "04" sets 10.
                    when {
                        s.toString().startsWith("04") -> {
                            binding.etInputPhone.setMaxLength(
                                10,
                            )
                        }
                        s.toString().startsWith('4') -> {
                            binding.etInputPhone.setMaxLength(
                                9,
                            )
                        }
                        else -> {
                            binding.etInputPhone.setMaxLength(
                                11,
                            )
                        }
                    }
                }

                // This runs after every phone edit, including the clear done by
                // updateFormForLoginType, so the button tracks the current type.
                binding.loginButton.isEnabled = acvReference.isLoginInputValid()
            }
        })

        // Code input text change listener
        binding.etInputCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.loginButton.isEnabled = acvReference.isLoginInputValid()
            }
        })

        // Email input text change listener
        binding.etInputEmail.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.loginButton.isEnabled = acvReference.isLoginInputValid()
            }
        })

        // Password input text change listener
        binding.password.setTextChangedListener {
            binding.loginButton.isEnabled = acvReference.isLoginInputValid()
        }

        // Get Code button listener
        binding.getCodeButton.setOnSingleClick {
            // Only loginTypeId 1 sends a code; for other types the tap does nothing. The phone is
            // checked against the selected country code first, and nothing is sent if it fails.
            // The countdown that disables this button arrives later through countdownData.
            if (!::defaultLoginRelation.isInitialized) return@setOnSingleClick
            if (defaultLoginRelation.loginTypeId == 1
            ) {
                if (_vm.isValidPhone(
                    binding.etInputPhone.getTextOrEmpty(),
                    binding.tvCountryCode.getTextOrEmpty()
                )) {
                    _vm.sendPhoneCode(
                        binding.etInputPhone.getTextOrEmpty()
                    )
                }
            }
        }

        // Login button click listener
        binding.loginButton.setOnSingleClick {
            // Format checks run only for the layouts that updateFormForLoginType made visible. For
            // type 2, for example, only the phone is checked here, and the password only had to be
            // non-blank for the button to be enabled.
            if (!::defaultLoginRelation.isInitialized) return@setOnSingleClick
            // Validate input fields
            if (binding.emailLayout.isVisible
                && !_vm.isValidEmail(binding.etInputEmail.getTextOrEmpty())) {
                return@setOnSingleClick
            }
            if (binding.phoneLayout.isVisible
                && !_vm.isValidPhone(
                    binding.etInputPhone.getTextOrEmpty(),
                    binding.tvCountryCode.getTextOrEmpty()
                )) {
                return@setOnSingleClick
            }
            if (binding.codeLayout.isVisible
                && !_vm.isValidCode(binding.etInputCode.getTextOrEmpty())) {
                return@setOnSingleClick
            }

            // Login logic
            when (defaultLoginRelation.loginTypeId) {
                1 -> {
                    _vm.loginWithPhoneCode(
                        binding.etInputPhone.getTextOrEmpty(),
                        binding.etInputCode.getTextOrEmpty()
                    )
                }

                2 -> {
                    // Neither phone branch passes tvCountryCode; the country code is used only by
                    // isValidPhone.
                    _vm.loginWithPhonePassword(
                        binding.etInputPhone.getTextOrEmpty(),
                        binding.password.password
                    )
                }

                3 -> {
                    _vm.loginWithEmail(
                        binding.etInputEmail.getTextOrEmpty(),
                        binding.password.password,
                        3
                    )
                }

                4 -> {
                    _vm.loginWithEmail(
                        binding.etInputEmail.getTextOrEmpty(),
                        binding.password.password,
                        4
                    )
                }
            }
        }

        // Change login method listener
        binding.changeLoginMethod.setOnSingleClick {
            if (loginRelations.isEmpty()) {
                return@setOnSingleClick
            }

            // The dialog gets a copy of the list, but the LoginRelation objects in it are the same
            // ones, so isDefault changes made in selectLoginRelation show up in loginRelations.
            val changeLoginMethodDialog = ChangeLoginMethodDialog(
                this,
                loginRelations.toList()
            )

            changeLoginMethodDialog.onLoginMethodChose = {
                acvReference.selectLoginRelation(it)
            }

            changeLoginMethodDialog.show()
        }

        // Forget password listener
        binding.forgetPassword.setOnSingleClick {
            if (!::defaultLoginRelation.isInitialized) return@setOnSingleClick
            ForgetPasswordActivity.start(
                this@LoginActivity,
                defaultLoginRelation.loginTypeId
            )
        }

        // Sign up listener
        binding.signUp.setOnSingleClick {
            if (!::defaultLoginRelation.isInitialized) return@setOnSingleClick
            RegisterEmailActivity
                .start(
                    this@LoginActivity,
                    defaultLoginRelation.loginTypeId
                )
        }
    }

    /**
     * Override the finish method to add the slide-out bottom animation.
     */
    override fun finish() {
        // The parent finish runs first, then the exit animation is applied, mirroring the entry
        // animation from createBinding.
        super.finish()
        overridePendingTransition(
            R.anim.no_change,
            R.anim.slide_out_bottom
        )
    }

    /**
     * Handle Facebook login callback.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding here is what lets the Facebook SDK deliver results to the callback registered
        // in initData.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun getStatusBarStyle(): String = "WHITE"

    /**
     * Called when the activity is being destroyed.
     * Unregister the Facebook callback and log out of Facebook.
     */
    override fun onDestroy() {
        // Logging out of Facebook when the page is destroyed drops the Facebook session, so a
        // later Facebook choice starts a fresh login.
        super.onDestroy()
        LoginManager.getInstance()
            .unregisterCallback(callbackManager)
        LoginManager.getInstance().logOut()
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause discards any stored WeChat code when the page is left. The only code
        // onResume can find is one stored while this page was in the background.
        CacheStore.clearWeChatCode()
    }

    /**
     * Pass a pending code, if there is one, to the view model.
     */
    override fun onResume() {
        super.onResume()
        // A null code means nothing was stored, so no request is made. The code is not cleared
        // here; the next onPause clears it.
        CacheStore.getWeChatCode()?.let {
            _vm.loginWithCode(it)
        }
    }

    /**
     * Set agreement text with clickable links.
     */
    private fun setAgreementText() {
        // Each link phrase must appear verbatim inside the agreement string for its span to land
        // on it. For example, a 12-character phrase found at index 30 gives the span 30 to 42. If
        // a phrase is missing, indexOf gives -1 as its start.
        val agreement = getString(R.string.register_email_agreement)
        val agreementService = getString(R.string.register_email_agreement_service)
        val agreementPrivacyPolicy = getString(R.string.register_email_agreement_privacy)

        // Get start and end indexes of the service and privacy
        val serviceStart = agreement.indexOf(agreementService)
        val serviceEnd = serviceStart + agreementService.length
        val privacyStart = agreement.indexOf(agreementPrivacyPolicy)
        val privacyEnd = privacyStart + agreementPrivacyPolicy.length

        // Register clickable text with string builder
        LinkTextBuilder(this, agreement)
            .addClickableSpan(
                serviceStart,
                serviceEnd
            ) { openServiceAgreement(agreementService) }
            .addClickableSpan(
                privacyStart,
                privacyEnd
            ) { openPrivacyAgreement(agreementPrivacyPolicy) }
            .applyTo(binding.tvAgreement)
    }

    /**
     * Open the service agreement page.
     */
    private fun openServiceAgreement(
        agreementService: String
    ) {
        LegalDetailActivity.start(
            this@LoginActivity,
            agreementService,
            "terms_service"
        )
    }

    /**
     * Open the privacy policy page.
     */
    private fun openPrivacyAgreement(
        agreementPrivacyPolicy: String
    ) {
        LegalDetailActivity.start(
            this@LoginActivity,
            agreementPrivacyPolicy,
            "privacy_policy"
        )
    }

    /**
     * Show the login error message
     */
    private fun showLoginError(error: String?) {
        // Null or empty errors are ignored, and codes not listed fall to the empty else, so they
        // show nothing.
        if (error.isNullOrEmpty()) return
        when (error) {
            "PHONE_ERROR" ->
                getString(R.string.login_incorrect_mobile)
                    .showIconToast(this, R.drawable.common_ic_exclamatory_mark)

            "PASSWORD_ERROR" ->
                getString(R.string.login_incorrect_password)
                    .showIconToast(this, R.drawable.common_ic_exclamatory_mark)


            "CODE_ERROR" ->
                getString(R.string.login_incorrect_code)
                    .showIconToast(this, R.drawable.common_ic_exclamatory_mark)

            "EMAIL_ERROR" ->
                getString(R.string.login_incorrect_email)
                    .showIconToast(this, R.drawable.common_ic_exclamatory_mark)

            "PHONE_NULL_ERROR" ->
                getString(R.string.login_incorrect_mobile_null)
                    .showIconToast(this, R.drawable.common_ic_exclamatory_mark)

            else -> {}
        }
    }

    /**
     * Show the code sent hint message
     */
    private fun showEmailCodeSentHint(sent: Boolean?) {
        // The hint follows whichever layout is visible rather than the login type. After the hint,
        // the keyboard is opened on the code field.
        if (binding.emailLayout.isVisible) {
            getString(R.string.register_email_code_send)
                .showIconToast(this, R.drawable.common_ic_hook)
        }
        if (binding.phoneLayout.isVisible) {
            getString(R.string.register_phone_code_send)
                .showIconToast(this, R.drawable.common_ic_hook)
        }
        KeyboardUtils.showKeyboard(binding.etInputCode)
    }

    /**
     * Update the countdown text
     */
    private fun updateCodeCountdown(time: Long?) {
        // Zero re-enables the button with its normal label. Any other value, null included, shows
        // the countdown text and keeps the button disabled; for example, 45 fills the placeholder
        // with 45.
        if (time == 0L) {
            binding.getCodeButton.setText(
                R.string.login_get_code)
            binding.getCodeButton.isEnabled = true
        } else {
            binding.getCodeButton.text = getString(
                R.string.placeholder_login_countdown,
                time
            )
            binding.getCodeButton.isEnabled = false
        }
    }

    /**
     * Load the login relations
     */
    private fun onLoginRelationsLoaded(relations: List<LoginRelation>) {
        // Get the default login method
        val defaultLoginRelations = relations.filter {
            // isDefault is an Int flag, and only 1 counts as default.
            it.isDefault == 1
        }

        // Set the default login method
        defaultLoginRelations.forEach {
            // With several defaults, each is applied in turn, so the last one in list order
            // remains. With none, defaultLoginRelation keeps whatever it held before, possibly
            // unset, and the form is not touched.
            defaultLoginRelation = it
            updateFormForLoginType()
        }

        // Hide the change login method button when every login method is a default one
        val allDefault = relations.none {
            // For example, one default and one non-default relation shows the button. An empty
            // list also counts as all default and hides it.
            it.isDefault != 1
        }
        if (allDefault) {
            binding.changeLoginMethod.gone()
        } else {
            binding.changeLoginMethod.visible()
        }

        // Store login relations data
        loginRelations = relations
    }

    /**
     * Handle a completed login that needs no further step.
     */
    private fun onLoginSucceeded(success: Boolean) {
        if (success) {
            // The config prefetch is requested before navigating; a false value does nothing.
            _vm.prefetchConfig()
            MainActivity.start(
                this,
                isFormPush = true
            )
        }
    }
    /**
     * Open form activity for user response.
     */
    private fun openFormForUser(user: User) {
        // The user is serialized to JSON to travel in the intent.
        FormActivity.start(
            this,
            user.toJson()
        )
    }

    /**
     * Show the examine message hint.
     */
    private fun showExamineMessage(
        userResponse: User
    ) {
        // A user without settings or examine messages gets an empty list instead of null.
        AlertDialogUtil.showNoticeList(
            context = this,
            noticeList = userResponse
                .settings?.examineMessage
                ?: arrayListOf()
        )
    }

    /**
     * Show an error message.
     */
    private fun showToastError(message: String?) {
        message.showIconToast(
            this,
            R.drawable.common_ic_exclamatory_mark
        )
    }

    /**
     * Show the examine message hint.
     */
    private fun showExamineMessageAgain(user: User) {
        // Same dialog as showExamineMessage, but fed from verifiedUserData instead of
        // pendingUserData.
        AlertDialogUtil.showNoticeList(
            context = this,
            noticeList = user.settings?.examineMessage ?: arrayListOf()
        )
    }

    /**
     * Show or hide the loading dialog.
     */
    private fun toggleLoadingDialog(loading: Boolean) {
        if (loading) {
            // LoadingDialog.instance is one shared dialog, so show and dismiss act on the same
            // object whichever screen calls them.
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun selectLoginRelation(chooseLoginRelation: LoginRelation) {
        // Login with wechat
        if (chooseLoginRelation.loginTypeId ==
            5) {
            // WeChat and Facebook choices only start the external flow and leave the isDefault
            // flags, defaultLoginRelation and the form unchanged. The WeChat result returns via
            // onResume and the Facebook result via callbackManager; Facebook is asked only for
            // public_profile.
            WeChatManager.getInstance().loginWeChat()

            // Login with facebook
        } else if (chooseLoginRelation.loginTypeId ==
            7) {
            LoginManager.getInstance()
                .logInWithReadPermissions(
                    this,
                    listOf("public_profile")
                )

            // Login with phone or email
        } else {
            // Every relation whose id equals the chosen one gets isDefault 1 and the rest get 0.
            // For example, choosing type 3 from types 1, 2 and 3 leaves the flags 0, 0 and 1.
            loginRelations.forEach {
                if (it.loginTypeId ==
                    chooseLoginRelation.loginTypeId) {
                    it.isDefault = 1
                } else {
                    it.isDefault = 0
                }
            }

            // The chosen object comes from the dialog's copy of the list, which holds the same
            // objects as loginRelations.
            defaultLoginRelation = chooseLoginRelation

            updateFormForLoginType()
        }
    }

    private fun updateFormForLoginType() {
        // Clearing the fields fires the text watchers. defaultLoginRelation already holds the new
        // type at this point, so isLoginInputValid sees blank fields and disables the login
        // button.
        binding.etInputEmail.setText("")
        binding.etInputPhone.setText("")
        binding.password.clear()
        binding.etInputCode.setText("")

        // Update the form for the login type
        when (defaultLoginRelation.loginTypeId) {
            1 -> {
                binding.signUpLayout.gone()
                binding.emailLayout.gone()
                binding.passwordLayout.gone()
                binding.tipsText.visible()
                binding.phoneLayout.visible()
                binding.codeLayout.visible()
            }

            2 -> {
                binding.emailLayout.gone()
                binding.codeLayout.gone()
                binding.tipsText.gone()
                binding.signUpLayout.visible()
                binding.phoneLayout.visible()
                binding.passwordLayout.visible()
            }

            3,
            4 -> {
                binding.signUpLayout.visible()
                binding.emailLayout.visible()
                binding.passwordLayout.visible()
                binding.tipsText.gone()
                binding.phoneLayout.gone()
                binding.codeLayout.gone()
            }
        }
    }

    /**
     * Check if the login input values are valid
     */
    private fun isLoginInputValid(): Boolean {
        // Only non-blank checks are done here; format checks wait for the login tap. An unset
        // relation or an unknown type gives false, so for example type 5 keeps the button
        // disabled.
        if (!::defaultLoginRelation.isInitialized) return false
        return when (defaultLoginRelation.loginTypeId) {
            1 -> {
                binding.etInputPhone.getTextOrEmpty().isNotBlank() &&
                        binding.etInputCode.getTextOrEmpty().isNotBlank()
            }
            2 -> {
                binding.etInputPhone.getTextOrEmpty().isNotBlank() &&
                        binding.password.password.isNotBlank()
            }
            3,
            4 -> {
                binding.etInputEmail.getTextOrEmpty().isNotBlank() &&
                        binding.password.password.isNotBlank()
            }
            else -> false
        }
    }

    /**
     * Hide the keyboard for all input fields
     */
    private fun resetInputs() {
        // Only the keyboard is hidden; the field contents stay as typed.
        binding.etInputPhone.hideKeyboard()
        binding.etInputCode.hideKeyboard()
        binding.etInputEmail.hideKeyboard()
        binding.password.hideKeyboard()
    }
}
