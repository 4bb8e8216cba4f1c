/*
 * Backs the profile screen by running three repository calls and exposing their results as
 * read-only LiveData over private mutable holders. Each call subscribes an ApiObserver whose
 * setDisposable hands the subscription to the base view model through addDisposable, and whose
 * success or error branch writes the matching holders. Loading user-center info also rewrites the
 * user kept by LoginStatusManager, so anything reading that manager sees the fresh profile.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Customer
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.LoginStatusManager

import io.reactivex.disposables.Disposable

import app.api.UserCenterRepository

class ProfilesVM(private val profilesRepo: UserCenterRepository) : BaseViewModel() {

    private var loading = MutableLiveData<Boolean>()
    private val loadingState: LiveData<Boolean> = loading

    private var userCenterInfo = MutableLiveData<UserCenterInfo>()
    /**
     * userCenterInfoState may carry null, because onSuccess stores the response even when it is
     * null.
     */
    val userCenterInfoState: LiveData<UserCenterInfo> = userCenterInfo

    private var saving = MutableLiveData<Boolean>()
    val savingState: LiveData<Boolean> = saving

    private var orderCount = MutableLiveData<OrderCount>()
    val orderCountState: LiveData<OrderCount> = orderCount

    private val updateFailed = MutableLiveData<Boolean>()
    val updateFailedState: LiveData<Boolean> = updateFailed

    fun fetchUserCenterInfo() {
        profilesRepo.getUserCenterInfo()
                .subscribe(object : ApiObserver<UserCenterInfo>() {
                    override fun setDisposable(d: Disposable) {
                        // loading turns true when the subscription is registered and false again
                        // in either callback, so observers see one true/false pair per request.
                        loading.value = true
                        addDisposable(d)
                    }

                    override fun onSuccess(data: UserCenterInfo?) {
                        loading.value = false
                        userCenterInfo.value = data
                        updateFailed.value = false
                        // A null body skips the login refresh; otherwise the cached user is
                        // rebuilt from this response's fields and settings, and its token is null
                        // when no user is currently logged in.
                        data?.run {
                            // refresh the cached login user, keeping the current token
                            LoginStatusManager.instance.login(User(
                                    Customer(id, cover, email, locale, nickname, phone, firstName, lastName),
                                    LoginStatusManager.instance.currentUser?.token,
                                    settings)
                            )
                        }
                    }

                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                        loading.value = false
                        getMutableLoading().value = true
                        updateFailed.value = false
                    }
                })
    }

    fun fetchOrderCount() {
        profilesRepo.getOrderCount().subscribe(object : ApiObserver<OrderCount>() {
            override fun setDisposable(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(data: OrderCount?) {
                // Only a non-null body replaces orderCountState, so the previous count stays
                // visible otherwise.
                data?.run {
                    orderCount.value = this
                }
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
            }
        })
    }

    /**
     * Each argument defaults to null and is passed unchanged to updateUserInfo, so callers name
     * only the fields they change.
     */
    fun updateProfile(nickname: String? = null, cover: String? = null, email: String? = null, acceptsMarketing: Boolean? = null) {
        profilesRepo.updateUserInfo(nickname, cover, email, acceptsMarketing)
                .subscribe(object : ApiObserver<Any?>() {
                    override fun setDisposable(d: Disposable) {
                        // postValue queues the change for the main thread, while the value
                        // assignments below take effect at once and must run on the main thread.
                        loading.postValue(true)
                        addDisposable(d)
                    }

                    override fun onSuccess(data: Any?) {
                        loading.postValue(false)
                        // savingState is true after a successful update and false after a failed
                        // one, with the error text going to mutableMessage.
                        saving.value = true
                    }

                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                        loading.postValue(false)
                        saving.value = false
                        getMutableLoading().value = true
                        mutableMessage.value = apiErrorModel.message
                    }
                })
    }
}
