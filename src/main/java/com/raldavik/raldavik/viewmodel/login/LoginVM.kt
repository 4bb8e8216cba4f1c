package com.raldavik.raldavik.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localcache.CacheStore
import com.blankj.utilcode.util.NetworkUtils
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.ext.isAustralianMobile
import com.raldavik.raldavik.ext.isChinaMobile
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.util.CountdownUtil
import io.reactivex.disposables.Disposable
import app.account.AccountRepository

class LoginVM(
    private val loginRepo: AccountRepository
) : BaseViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean>
        get() = _loading

    private val _codeSent = MutableLiveData<Boolean>()
    val codeSentData: LiveData<Boolean>
        get() = _codeSent

    private val _countdown = MutableLiveData<Long>()
    val countdownData: LiveData<Long>
        get() = _countdown

    private val _validationError = MutableLiveData<String>()
    val validationErrorData: LiveData<String>
        get() = _validationError

    private val _relations = MutableLiveData<List<LoginRelation>>()
    val relationsData: LiveData<List<LoginRelation>>
        get() = _relations

    private val _successFlag = MutableLiveData<Boolean>()
    val successFlagData: LiveData<Boolean>
        get() = _successFlag

    private val _loggedInUser = MutableLiveData<User>()
    val loggedInUserData: LiveData<User>
        get() = _loggedInUser

    private val _loginSucceeded = MutableLiveData<Boolean>()
    val loginSucceededData: LiveData<Boolean>
        get() = _loginSucceeded

    private val _verifiedUser = MutableLiveData<User>()
    val verifiedUserData: LiveData<User>
        get() = _verifiedUser

    private val _pendingUser = MutableLiveData<User>()
    val pendingUserData: LiveData<User>
        get() = _pendingUser

    /**
     * Saves the login type first, so it is stored whichever of the four outcomes check picks. Only
     * the second branch registers the session with LoginStatusManager and sets loginSucceeded. The
     * other three only hand the user to their own LiveData.
     */
    private fun processLogin(user: User, loginType: Int) {
        CacheStore.saveLastLoginType(loginType) // 保存上次登录的类型
        user.check(
            {
                _loggedInUser.value = it
            },
            {
                LoginStatusManager.lazyInstance.login(it)
                _loginSucceeded.value = true
            },
            {
                _verifiedUser.value = it
            },
            {
                _pendingUser.value = it
            }
        )
    }

    /**
     * When c() is false this posts a network error and returns true. Callers then return at once,
     * so no request is made and loading is never raised.
     */
    private fun isNetworkUnavailable(): Boolean {
        return if (NetworkUtils.isConnected()) {
            false
        } else {
            mutableNetworkError.value = true
            true
        }
    }

    fun fetchRelations() {
        if (isNetworkUnavailable()) {
            return
        }
        loginRepo.queryLoginRelations()
            .subscribe(object : ApiObserver<List<LoginRelation>>() {
                // Loading is raised at subscription and cleared in both onSuccess and onApiError.
                override fun setDisposable(d: Disposable) {
                    _loading.value = true
                    addDisposable(d)
                }

                // A null body becomes an empty list, so observers of relationsData never receive
                // null.
                override fun onSuccess(data: List<LoginRelation>?) {
                    val relations = data ?: ArrayList<LoginRelation>()
                    _relations.value = relations
                    _loading.value = false
                }

                // Failure only clears loading. relationsData keeps its last value and no message
                // is posted.
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                }
            })
    }

    fun sendPhoneCode(phone: String) {
        loginRepo.requestVerifyCode(phone)
            .subscribe(object : ApiCallback() {
                override fun onSuccess() {
                    _loading.value = false
                    _codeSent.value = true
                    // Posts the seconds left, so a tick value of 15 posts 45. onFinish posts 0 as
                    // the end state.
                    val d = CountdownUtil.startCountdown(
                        count = 60,
                        onTick = {
                            _countdown.value = 60 - it
                        },
                        onFinish = {
                            _countdown.value = 0
                        }
                    )
                    // The countdown's disposable is registered the same way as the request's.
                    addDisposable(d)
                }

                override fun onFailure(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    _loading.value = true
                    addDisposable(d)
                }
            })
    }

    /**
     * Unlike the phone logins, the login type saved for this path comes from the caller.
     */
    fun loginWithEmail(email: String, password: String, loginType: Int) {
        if (isNetworkUnavailable()) {
            return
        }
        loginRepo.verifyEmailLogin(email, password)
            .subscribe(object : ApiObserver<User>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    mutableMessage.value = apiErrorModel.message
                    _loading.value = false
                }

                override fun setDisposable(d: Disposable) {
                    _loading.value = true
                    addDisposable(d)
                }

                // A null body clears loading but emits no login outcome.
                override fun onSuccess(data: User?) {
                    data?.let {
                        processLogin(it, loginType)
                    }
                    _loading.value = false
                }
            })
    }

    fun loginWithPhoneCode(phone: String, code: String) {
        if (isNetworkUnavailable()) {
            return
        }
        loginRepo.verifyPhoneLogin(phone, code)
            .subscribe(object : ApiObserver<User>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    _loading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(data: User?) {
                    data?.let {
                        processLogin(it, LOGIN_VERIFY_CODE)
                    }
                    _loading.value = false
                }
            })
    }

    fun loginWithPhonePassword(phone: String, password: String) {
        if (isNetworkUnavailable()) {
            return
        }
        loginRepo.phonePasswordLogin(phone, password)
            .subscribe(object : ApiObserver<User>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    _loading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(data: User?) {
                    data?.let {
                        processLogin(it, LOGIN_PASSWORD)
                    }
                    _loading.value = false
                }
            })
    }

    fun bindPushDevice() {
        loginRepo.bindPushDevice()
            .subscribe(object : ApiObserver<Any>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    mutableMessage.value = apiErrorModel.message
                    _loading.value = false
                }

                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    _loading.value = true
                }

                // The flag is set whatever the response body holds.
                override fun onSuccess(data: Any?) {
                    _loading.value = false
                    _successFlag.value = true
                }
            })
    }

    fun loginWithCode(code: String) {
        loginRepo.bindWechat(code)
            .subscribe(object : ApiObserver<User>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    _loading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(data: User?) {
                    _loading.value = false
                    data?.let {
                        processLogin(it, LOGIN_THIRD_PART)
                    }
                }
            })
    }

    /**
     * EmptyCallback drops both success and failure, and loading is never touched.
     */
    fun prefetchConfig() {
        loginRepo.registerPushToken()
            .subscribe(EmptyCallback())
    }

    /**
     * Only length is checked, so any four characters pass. Failure posts a key rather than display
     * text.
     */
    fun isValidCode(code: String): Boolean {
        return if (code.length == 4) {
            true //合法的验证码
        } else {
            _validationError.value = "CODE_ERROR"
            false
        }
    }

    fun isValidEmail(email: String): Boolean {
        return if (email.isValidEmail()) {
            true // 合理的email
        } else {
            _validationError.value = "EMAIL_ERROR"
            false
        }
    }

    /**
     * An empty phone gets its own "PHONE_NULL_ERROR" key before any format check.
     */
    fun isValidPhone(phone: String, countryCode: String): Boolean {
        if (phone.isEmpty()) {
            _validationError.value = "PHONE_NULL_ERROR"
            return false
        }

        // countryCode must equal a label exactly, such as "AU(+61)". Any other country code fails
        // with "PHONE_ERROR" whatever the number.
        return when {
            countryCode == "AU(+61)" && phone.isAustralianMobile() -> {
                true
            }
            countryCode == "CN(+86)" && phone.isChinaMobile() -> {
                true
            }
            else -> {
                _validationError.value = "PHONE_ERROR"
                false
            }
        }
    }

    // 将 Facebook token 与 facebookId 传入后台登录
    fun loginWithFacebook(token: String, facebookId: String) {

        loginRepo.bindFacebook(token, facebookId)
            .subscribe(object : ApiObserver<User>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    _loading.value = true
                }

                override fun onSuccess(data: User?) {
                    _loading.value = false
                    data?.let {
                        processLogin(it, LOGIN_FACEBOOK)
                    }
                }
            })
    }

    /**
     * Ignores success, failure and the disposable alike.
     */
    class EmptyCallback : ApiCallback() {
        override fun onSuccess() {}

        override fun onFailure(apiErrorModel: ApiErrorModel) {}

        override fun setDisposable(d: Disposable) {}
    }

    companion object {
        // 登录类型
        const val LOGIN_VERIFY_CODE = 1
        /**
         * These values are persisted through CacheStore.saveLastLoginType, so changing one changes
         * what is stored for that login path.
         */
        const val LOGIN_PASSWORD = 2
        const val LOGIN_THIRD_PART = 5
        const val LOGIN_FACEBOOK = 7
    }
}
