/*
 * Drives an account-security screen by turning repository requests into LiveData that the screen
 * observes. Each request method subscribes an ApiObserver to a repository stream. Its
 * setDisposable hands the subscription to addDisposable and raises loading. Its onApiError lowers
 * loading and posts the server message to the inherited mutableMessage. Its onSuccess lowers
 * loading and publishes the result. Several methods share one result flag (verified, codeVerified,
 * operationDone), so the screen must track which call it made. The validate methods are
 * synchronous checks that return a Boolean and write an error key into errorCode when the check
 * fails.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Account
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.data.bean.response.Verification
import com.raldavik.raldavik.data.bean.response.VerificationAndUser
import com.raldavik.raldavik.ext.isAustralianMobile
import com.raldavik.raldavik.ext.isChinaMobile
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.isValidPassword
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.CountdownUtil
import io.reactivex.disposables.Disposable
import app.api.AccountSecurityRepository

/**
 * Holds no request state of its own beyond the LiveData below. Every observer registers its
 * subscription through addDisposable from BaseViewModel, and user-facing error text goes to
 * mutableMessage rather than to errorCode.
 */
class AccountSecurityVM(private val repo: AccountSecurityRepository) : BaseViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    /**
     * Only validatePhone, validatePassword and validateEmail write this, using the keys
     * PHONE_NULL_ERROR, PHONE_ERROR, PASSWORD_ERROR and EMAIL_ERROR. A passing check does not
     * clear it, so an earlier key stays until another failure overwrites it.
     */
    private val _errorCode = MutableLiveData<String>()
    val errorCode: LiveData<String> = _errorCode
    /**
     * Filled by loadAccountSecurity with the response's account list, or with an empty list when
     * that list is null.
     */
    private val _accounts = MutableLiveData<List<Account>>()
    val accounts: LiveData<List<Account>> = _accounts
    private val _security = MutableLiveData<AccountSecurity>()
    val security: LiveData<AccountSecurity> = _security
    /**
     * hasPassword, canChangePassword and passwordSet are written only together, by
     * updatePasswordState, so they change as one set.
     */
    private val _hasPassword = MutableLiveData<Boolean>()
    val hasPassword: LiveData<Boolean> = _hasPassword
    private val _canChangePassword = MutableLiveData<Boolean>()
    val canChangePassword: LiveData<Boolean> = _canChangePassword
    private val _passwordSet = MutableLiveData<Boolean>()
    val passwordSet: LiveData<Boolean> = _passwordSet
    /**
     * Filled by loadVerificationTypes; it becomes an empty list when the response or its
     * verificationTypes is null.
     */
    private val _verificationTypes = MutableLiveData<List<Verification>>()
    val verificationTypes: LiveData<List<Verification>> = _verificationTypes
    /**
     * Shared result flag of confirmPassword, verifyEmailCode and verifyNewEmailCode: true on
     * success, false on an API error.
     */
    private val _verified = MutableLiveData<Boolean>()
    val verified: LiveData<Boolean> = _verified
    /**
     * Set to true by the four send methods on success; nothing in this class sets it back to
     * false.
     */
    private val _codeSent = MutableLiveData<Boolean>()
    val codeSent: LiveData<Boolean> = _codeSent
    /**
     * Counts the resend wait. Each send method that succeeds writes 60 minus the tick value and
     * ends at 0.
     */
    private val _countdown = MutableLiveData<Long>()
    val countdown: LiveData<Long> = _countdown
    /**
     * This flag is shared by verifyPhoneCode, bindPhone, bindEmail and bindThirdParty.
     * Observers must know which of them they started.
     */
    private val _codeVerified = MutableLiveData<Boolean>()
    val codeVerified: LiveData<Boolean> = _codeVerified
    /**
     * Shared result flag of unbindFacebook, unbindWeChat, unbindPhone, unbindEmail and
     * unbindApple: true on success, false on an API error.
     */
    private val _operationDone = MutableLiveData<Boolean>()
    val operationDone: LiveData<Boolean> = _operationDone
    private val _newPasswordSet = MutableLiveData<Boolean>()
    val newPasswordSet: LiveData<Boolean> = _newPasswordSet
    private val _passwordChanged = MutableLiveData<Boolean>()
    val passwordChanged: LiveData<Boolean> = _passwordChanged
    /**
     * Written only by deleteAccount: true on success, false on an API error.
     */
    private val _infoLoaded = MutableLiveData<Boolean>()
    val infoLoaded: LiveData<Boolean> = _infoLoaded

    /**
     * Passes the code to repo.bindWechat and reports the outcome on codeVerified. The response
     * body is ignored; only success or failure matters.
     */
    fun verifyPhoneCode(code: String) {
        repo.bindWechat(code).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _codeVerified.value = false
            }
            
            // Raising loading here, when the subscription is handed over, is what shows progress
            // before the response arrives. onApiError and onSuccess both lower it again.
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }
            
            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeVerified.value = true
            }
        })
    }

    /**
     * Checks the password with repo.verifyPassword and reports on verified. A wrong password
     * arrives through onApiError, so the server message lands in mutableMessage as well.
     */
    fun confirmPassword(password: String) {
        repo.verifyPassword(password).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _verified.value = false
            }
            
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }
            
            override fun onSuccess(result: Any?) {
                _verified.value = true
                _loading.value = false
            }
        })
    }

    /**
     * Calls repo.setPassword and reports on newPasswordSet. This is separate from passwordSet,
     * which only reflects the status loaded by loadAccountSecurity.
     */
    fun setPassword(password: String) {
        repo.setPassword(password).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _newPasswordSet.value = false
            }
            
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }
            
            override fun onSuccess(result: Any?) {
                _loading.value = false
                _newPasswordSet.value = true
            }
        })
    }

    /**
     * Sends both passwords to repo.changePassword and reports on passwordChanged. Nothing here
     * compares them or runs validatePassword first, so callers do that beforehand.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        repo.changePassword(currentPassword, newPassword).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _passwordChanged.value = false
            }
            
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }
            
            override fun onSuccess(result: Any?) {
                _loading.value = false
                _passwordChanged.value = true
            }
        })
    }

    /**
     * Calls repo.unbindFacebook; the result goes to the shared operationDone flag.
     */
    fun unbindFacebook() {
        repo.unbindFacebook().subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _operationDone.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _operationDone.value = true
            }
        })
    }

    /**
     * Calls repo.unbindWechat; the result goes to the shared operationDone flag.
     */
    fun unbindWeChat() {
        repo.unbindWechat().subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _operationDone.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _operationDone.value = true
            }
        })
    }

    /**
     * Calls repo.unbindPhone; the result goes to the shared operationDone flag.
     */
    fun unbindPhone() {
        repo.unbindPhone().subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _operationDone.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _operationDone.value = true
            }
        })
    }

    /**
     * Sends calling code, phone and code to repo.checkPhoneCodeForBind and reports on
     * codeVerified.
     */
    fun bindPhone(countryCallingCode: String, phone: String, code: String) {
        repo.checkPhoneCodeForBind(countryCallingCode, phone, code).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _codeVerified.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeVerified.value = true
            }
        })
    }

    /**
     * Sends the email and code to repo.checkEmailCodeForBind and reports on codeVerified.
     */
    fun bindEmail(email: String, code: String) {
        repo.checkEmailCodeForBind(email, code).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _codeVerified.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeVerified.value = true
            }
        })
    }

    /**
     * Passes token and userId to repo.bindFacebook and reports on codeVerified.
     */
    fun bindThirdParty(token: String, userId: String) {
        repo.bindFacebook(token, userId).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _codeVerified.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeVerified.value = true
            }
        })
    }

    /**
     * Calls repo.confirmAccountDeletion and reports on operationDone, the same flag the unbind
     * calls use.
     */
    fun unbindEmail() {
        repo.confirmAccountDeletion().subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _operationDone.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _operationDone.value = true
            }
        })
    }

    /**
     * Calls repo.requestAccountDeletion and reports on operationDone.
     */
    fun unbindApple() {
        repo.requestAccountDeletion().subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _operationDone.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _operationDone.value = true
            }
        })
    }

    /**
     * Forwards isNewEmail and the code to repo.checkEmailCode; the outcome goes to verified.
     */
    fun verifyEmailCode(isNewEmail: Boolean, code: String) {
        repo.checkEmailCode(isNewEmail, code).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _verified.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _verified.value = true
            }
        })
    }

    /**
     * Forwards isNewEmail and the code to repo.checkSmsCode; the outcome goes to verified.
     */
    fun verifyNewEmailCode(isNewEmail: Boolean, code: String) {
        repo.checkSmsCode(isNewEmail, code).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
                _verified.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _verified.value = true
            }
        })
    }

    /**
     * With isIgnoreLoading true, the loading indicator stays off for the whole request, which
     * suits a silent refresh.
     */
    fun loadVerificationTypes(isIgnoreLoading: Boolean = false) {
        repo.getVerificationAndUser().subscribe(object : ApiObserver<VerificationAndUser>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                // Writes false rather than skipping the write, so an indicator left on by an
                // earlier call is also turned off.
                _loading.value = !isIgnoreLoading
                addDisposable(disposable)
            }

            override fun onSuccess(result: VerificationAndUser?) {
                _loading.value = false
                _verificationTypes.value = result?.verificationTypes ?: arrayListOf()
                // Passes the returned userInfo to LoginStatusManager.instance.login only when the
                // response is non-null. A null response just leaves an empty verificationTypes
                // list.
                result?.let { LoginStatusManager.instance.login(it.userInfo) }
            }
        })
    }

    /**
     * Calls repo.submitAccountAction and reports on infoLoaded, not on operationDone.
     */
    fun deleteAccount() {
        repo.submitAccountAction().subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                mutableMessage.value = apiErrorModel.message
                _infoLoaded.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _infoLoaded.value = true
            }
        })
    }

    /**
     * Loads the security summary. On success it updates the password flags, then security, then
     * accounts.
     */
    fun loadAccountSecurity() {
        repo.getAccountSecurity().subscribe(object : ApiObserver<AccountSecurity?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: AccountSecurity?) {
                _loading.value = false
                // A null result only lowers loading, so security, accounts and the password flags
                // keep their previous values.
                result?.let {
                    // Runs before security is published, so an observer of security already sees
                    // matching password flags.
                    updatePasswordState(it)
                    _security.value = it
                    _accounts.value = it.accounts ?: arrayListOf()
                }
            }
        })
    }

    /**
     * Requests an email code and, on success, sets codeSent and starts the resend countdown. For
     * example, a tick value of 15 shows 45, and completion shows 0.
     */
    fun sendEmailCode(isNewEmail: Boolean) {
        repo.sendEmailCode(isNewEmail).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeSent.value = true
                // 60-second resend countdown
                addDisposable(CountdownUtil.startCountdown(
                    60L,
                    { remaining -> _countdown.value = 60 - remaining },
                    { _countdown.value = 0L }
                ))
            }
        })
    }

    /**
     * Sends a bind code to the given address through repo.sendEmailCodeForBind, then starts the
     * same 60-step countdown as sendEmailCode.
     */
    fun sendEmailCodeToBind(email: String) {
        repo.sendEmailCodeForBind(email).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeSent.value = true
                // Each successful send starts a new countdown that is added to the same
                // disposables as the network calls.
                addDisposable(CountdownUtil.startCountdown(
                    60L,
                    { remaining -> _countdown.value = 60 - remaining },
                    { _countdown.value = 0L }
                ))
            }
        })
    }

    /**
     * Sends a bind code by phone through repo.sendPhoneCodeForBind, then sets codeSent and starts
     * the countdown.
     */
    fun sendPhoneCodeToBind(countryCallingCode: String, phone: String) {
        repo.sendPhoneCodeForBind(countryCallingCode, phone).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeSent.value = true
                addDisposable(CountdownUtil.startCountdown(
                    60L,
                    { remaining -> _countdown.value = 60 - remaining },
                    { _countdown.value = 0L }
                ))
            }
        })
    }

    /**
     * Requests an SMS code for the current or new phone, chosen by isNewPhone, with the same
     * success handling as the other send methods.
     */
    fun sendSmsCode(isNewPhone: Boolean) {
        repo.sendSmsCode(isNewPhone).subscribe(object : ApiObserver<Any?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                _loading.value = false
            }
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(result: Any?) {
                _loading.value = false
                _codeSent.value = true
                addDisposable(CountdownUtil.startCountdown(
                    60L,
                    { remaining -> _countdown.value = 60 - remaining },
                    { _countdown.value = 0L }
                ))
            }
        })
    }

    // Maps the server's password status to the password UI flags
    private fun updatePasswordState(security: AccountSecurity) {
        // The three known statuses map to these flags: no_password sets all three false;
        // set_password sets passwordSet and hasPassword true; change_password sets passwordSet and
        // canChangePassword true. Any other value, null included, leaves all three unchanged.
        when (security.passwordStatus) {
            "no_password" -> {
                _passwordSet.value = false
                _hasPassword.value = false
                _canChangePassword.value = false
            }
            "set_password" -> {
                _passwordSet.value = true
                _hasPassword.value = true
                _canChangePassword.value = false
            }
            "change_password" -> {
                _passwordSet.value = true
                _canChangePassword.value = true
                _hasPassword.value = false
            }
        }
    }

    /**
     * Returns true only for a supported country with a matching mobile format. For example,
     * "CN(+86)" with a number accepted by isChinaMobile passes without touching errorCode.
     */
    fun validatePhone(phone: String, countryCode: String): Boolean {
        return when {
            // Checked first, so an empty number reports PHONE_NULL_ERROR instead of the general
            // PHONE_ERROR.
            phone.isEmpty() -> {
                _errorCode.value = "PHONE_NULL_ERROR"
                return false
            }
            // The country code must match the display string exactly, such as "AU(+61)". Any other
            // country, or a number that fails its country's format, falls through to PHONE_ERROR.
            countryCode == "AU(+61)" && phone.isAustralianMobile() -> true
            countryCode == "CN(+86)" && phone.isChinaMobile() -> true
            else -> {
                _errorCode.value = "PHONE_ERROR"
                false
            }
        }
    }

    /**
     * Delegates the rule to isValidPassword and sets PASSWORD_ERROR only when the check fails.
     */
    fun validatePassword(password: String): Boolean {
        return if (password.isValidPassword()) {
            true
        } else {
            _errorCode.value = "PASSWORD_ERROR"
            false
        }
    }

    /**
     * Delegates the rule to isValidEmail and sets EMAIL_ERROR only when the check fails.
     */
    fun validateEmail(email: String): Boolean {
        return if (email.isValidEmail()) {
            true
        } else {
            _errorCode.value = "EMAIL_ERROR"
            false
        }
    }

    companion object
}
