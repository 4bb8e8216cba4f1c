/*
 * Validates registration and password-reset input, calls the matching LoginRepository request and
 * publishes each outcome as LiveData for a screen to observe. The request methods do not validate
 * their own arguments, so running the is*Valid checks first is left to the caller. Those checks
 * write a fixed key to error whenever they reject input. Requests that send a code or an email
 * link start a 60-step countdown on success, and the code requests also switch codeEnabled. Both
 * code-based registrations end in handleLogin, which stores a login type and routes the returned
 * User, through User.check, to whichever of four LiveData the check selects.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.ext.isAustralianMobile
import com.raldavik.raldavik.ext.isChinaMobile
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.isValidPassword
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.CountdownUtil
import io.reactivex.disposables.Disposable
import app.api.LoginRepository

/**
 * This view model backs the registration and password reset flows. Every request follows one
 * pattern: raise loading on subscribe, lower it on success or failure, and report API failures
 * through message.
 */
class RegisterVM(private val registerRepo: LoginRepository) : BaseViewModel() {

    /**
     * Set true in every setDisposable and back to false in every onSuccess and onApiError, so a
     * screen can show progress for whichever request is running.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    /**
     * A passing check never clears this, so observers keep the key from the most recent rejection
     * until another check fails.
     */
    private val mutableError = MutableLiveData<String>()
    /**
     * True after a code request succeeds and false after it fails; the email-link resend methods
     * and the registration calls leave it as it was.
     */
    private val mutableCodeEnabled = MutableLiveData<Boolean>()
    /**
     * Written by every tick as 60 minus the tick value, then forced to 0 by the completion
     * callback.
     */
    private val mutableCountdown = MutableLiveData<Long>()
    private val mutablePasswordReset = MutableLiveData<Boolean>()
    /**
     * Can receive null, because each onSuccess that writes it passes its nullable EmailLink
     * through unchanged.
     */
    private val mutableEmailLink = MutableLiveData<EmailLink>()
    /**
     * Posted when the check on a registered user takes the needCollection branch.
     */
    private val mutableLoginUser = MutableLiveData<User>()
    /**
     * Set true only after LoginStatusManager has been given the user in the examinePassed branch.
     */
    private val mutableLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Despite the name, written only by the examineWait branch of handleLogin, for phone and email
     * registrations alike.
     */
    private val mutablePhoneUser = MutableLiveData<User>()
    /**
     * Despite the name, written only by the examineRefused branch of handleLogin, for phone and
     * email registrations alike.
     */
    private val mutableEmailUser = MutableLiveData<User>()

    val loading: LiveData<Boolean> get() = mutableLoading
    val emailLink: LiveData<EmailLink> get() = mutableEmailLink
    val emailUser: LiveData<User> get() = mutableEmailUser
    val phoneUser: LiveData<User> get() = mutablePhoneUser
    val loginUser: LiveData<User> get() = mutableLoginUser
    val countdown: LiveData<Long> get() = mutableCountdown
    val passwordReset: LiveData<Boolean> get() = mutablePasswordReset
    val codeEnabled: LiveData<Boolean> get() = mutableCodeEnabled
    val error: LiveData<String> get() = mutableError
    val loginSuccess: LiveData<Boolean> get() = mutableLoginSuccess

    /**
     * The empty check runs first, so "" yields PHONE_NULL_ERROR whatever the country code.
     * Otherwise the code must be exactly "AU(+61)" or "CN(+86)", and the number must pass that
     * country's mobile check. A valid Australian mobile paired with "CN(+86)", or any number with
     * another code such as "NZ(+64)", falls through to PHONE_ERROR.
     */
    fun isPhoneValid(phone: String, countryCode: String): Boolean {
        return if (phone.isEmpty()) {
            mutableError.value = "PHONE_NULL_ERROR"
            false
        } else if (countryCode == "AU(+61)" && phone.isAustralianMobile()) {
            true
        } else if (countryCode == "CN(+86)" && phone.isChinaMobile()) {
            true
        } else {
            mutableError.value = "PHONE_ERROR"
            false
        }
    }

    /**
     * Delegates the format rule entirely to isValidEmail and adds only the EMAIL_ERROR key on
     * rejection.
     */
    fun isEmailValid(email: String): Boolean {
        return if (email.isValidEmail()) {
            true
        } else {
            mutableError.value = "EMAIL_ERROR"
            false
        }
    }

    /**
     * Only the length is tested, so "1234" and "ab12" pass, while "123" and "12345" set
     * CODE_ERROR.
     */
    fun isCodeValid(code: String): Boolean {
        return if (code.length == 4) {
            true
        } else {
            mutableError.value = "CODE_ERROR"
            false
        }
    }

    /**
     * The strength rule lives in isValidPassword; this method only maps a rejection to
     * PASSWORD_ERROR.
     */
    fun isPasswordValid(password: String): Boolean {
        return if (password.isValidPassword()) {
            true
        } else {
            mutableError.value = "PASSWORD_ERROR"
            false
        }
    }

    /**
     * Asks resetPhoneByCode to send a reset code. On success it enables code entry and starts the
     * resend countdown; on failure it disables code entry.
     */
    fun fetchResetPhoneCode(phone: String, countryCode: String) {
        registerRepo.resetPhoneByCode(phone, countryCode).subscribe(object :
            ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: Any?) {
                mutableLoading.value = false
                mutableCodeEnabled.value = true
                addDisposable(
                    CountdownUtil.startCountdown(60, {
                        mutableCountdown.value = 60 - it
                    }, {
                        mutableCountdown.value = 0
                    })
                )
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableCodeEnabled.value = false
                // API failures are reported on the inherited message. The error LiveData only
                // carries the validation keys set by the is*Valid methods.
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Same flow as fetchResetPhoneCode, but the code is requested through bindPhoneByCode for
     * registration.
     */
    fun fetchPhoneCodeForRegister(phone: String, countryCode: String) {
        registerRepo.bindPhoneByCode(phone, countryCode).subscribe(object :
            ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: Any?) {
                mutableLoading.value = false
                mutableCodeEnabled.value = true
                addDisposable(
                    CountdownUtil.startCountdown(60, {
                        mutableCountdown.value = 60 - it
                    }, {
                        mutableCountdown.value = 0
                    })
                )
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableCodeEnabled.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Email counterpart of the reset code request, sent through sendEmailVerification, with the
     * same codeEnabled and countdown handling.
     */
    fun fetchResetEmailCode(email: String) {
        registerRepo.sendEmailVerification(email).subscribe(object :
            ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: Any?) {
                mutableLoading.value = false
                mutableCodeEnabled.value = true
                addDisposable(
                    CountdownUtil.startCountdown(60, {
                        mutableCountdown.value = 60 - it
                    }, {
                        mutableCountdown.value = 0
                    })
                )
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableCodeEnabled.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * passwordReset becomes true on success and false on an API error. Unlike phone registration,
     * no country code is sent.
     */
    fun resetPasswordByPhone(phone: String, code: String, password: String) {
        registerRepo.resetPhonePassword(phone, code, password).subscribe(object :
            ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: Any?) {
                mutableLoading.value = false
                mutablePasswordReset.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutablePasswordReset.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Registers the phone account with its code and password, then hands any returned user to
     * handleLogin as login type 2.
     */
    fun registerByPhoneCode(
        phone: String, code: String, password: String, countryCode: String
    ) {
        registerRepo.registerByPhone(phone, code, password, countryCode).subscribe(object :
            ApiObserver<User?>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            // A null user only clears loading: handleLogin is skipped and no login LiveData is
            // posted.
            override fun onSuccess(user: User?) {
                mutableLoading.value = false
                user?.let {
                    handleLogin(it, 2)
                }
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Publishes the returned link but starts no countdown, unlike the two resend methods below.
     */
    fun sendResetEmailLink(email: String) {
        registerRepo.sendResetLinkByEmail(email).subscribe(object :
            ApiObserver<EmailLink>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: EmailLink?) {
                mutableLoading.value = false
                mutableEmailLink.value = result
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Passes code to verifyResetEmailLink. On success it publishes the new link and starts a fresh
     * countdown; codeEnabled is changed on neither path.
     */
    fun resendEmailLinkForRegister(code: String) {
        registerRepo.verifyResetEmailLink(code).subscribe(object :
            ApiObserver<EmailLink>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: EmailLink?) {
                mutableLoading.value = false
                mutableEmailLink.value = result
                addDisposable(
                    CountdownUtil.startCountdown(60, {
                        mutableCountdown.value = 60 - it
                    }, {
                        mutableCountdown.value = 0
                    })
                )
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Same handling as resendEmailLinkForRegister, but the link comes from getResetEmailLink.
     */
    fun resendEmailLinkForRest(code: String) {
        registerRepo.getResetEmailLink(code).subscribe(object :
            ApiObserver<EmailLink>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: EmailLink?) {
                mutableLoading.value = false
                mutableEmailLink.value = result
                addDisposable(
                    CountdownUtil.startCountdown(60, {
                        mutableCountdown.value = 60 - it
                    }, {
                        mutableCountdown.value = 0
                    })
                )
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Binds the password through bindEmailPassword; a non-null user is logged in as type 4, and a
     * null one only clears loading.
     */
    fun registerByEmailCode(email: String, code: String, password: String) {
        registerRepo.bindEmailPassword(email, code, password).subscribe(object :
            ApiObserver<User?>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(user: User?) {
                mutableLoading.value = false
                user?.let {
                    handleLogin(it, 4)
                }
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Email counterpart of resetPasswordByPhone, with the same true/false signalling on
     * passwordReset.
     */
    fun resetPasswordByEmail(email: String, code: String, password: String) {
        registerRepo.resetEmailPassword(email, code, password).subscribe(object :
            ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: Any?) {
                mutableLoading.value = false
                mutablePasswordReset.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutablePasswordReset.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * The response is an EmailLink rather than a User, so this call neither logs in nor reaches
     * handleLogin; it only publishes the link.
     */
    fun registerByEmail(email: String, password: String) {
        registerRepo.registerByEmail(email, password).subscribe(object :
            ApiObserver<EmailLink>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: EmailLink?) {
                mutableLoading.value = false
                mutableEmailLink.value = result
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * Requests a registration code through sendEmailLink and mirrors the phone code flow: code
     * entry enabled and countdown started on success, code entry disabled on failure.
     */
    fun fetchEmailCodeForRegister(email: String) {
        registerRepo.sendEmailLink(email).subscribe(object :
            ApiObserver<Any>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
                mutableLoading.value = true
            }

            override fun onSuccess(result: Any?) {
                mutableLoading.value = false
                mutableCodeEnabled.value = true
                addDisposable(
                    CountdownUtil.startCountdown(60, {
                        mutableCountdown.value = 60 - it
                    }, {
                        mutableCountdown.value = 0
                    })
                )
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableCodeEnabled.value = false
                mutableMessage.value = apiErrorModel.message
            }
        })
    }

    // type is 2 after a phone registration and 4 after an email registration
    private fun handleLogin(user: User, type: Int) {
        // Saved before check runs, so the type is stored whichever branch follows, including
        // examineRefused.
        CacheStore.saveLastLoginType(type)
        // Each lambda posts the User it receives to a different LiveData. Only examinePassed also
        // registers the user with LoginStatusManager before setting loginSuccess.
        user.check(
            needCollection = {
                mutableLoginUser.value = it
            },
            examinePassed = {
                LoginStatusManager.instance.login(it)
                mutableLoginSuccess.value = true
            },
            examineWait = {
                mutablePhoneUser.value = it
            },
            examineRefused = {
                mutableEmailUser.value = it
            })
    }

    companion object
}
