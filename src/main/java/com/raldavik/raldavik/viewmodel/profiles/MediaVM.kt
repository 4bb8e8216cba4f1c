/*
 * Fetches an OSS certificate of a given type from the repository. It exposes the request's
 * progress, result and failure as read-only LiveData, each backed by a private mutable one.
 * Loading is raised when the observer receives its disposable, which also goes to the base view
 * model, and lowered on success or error.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.api.OssRepository

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver

import io.reactivex.disposables.Disposable

class MediaVM(private val repository: OssRepository) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val certificateState = MutableLiveData<OssCertificate>()
    val certificate: LiveData<OssCertificate> = certificateState

    private val failedState = MutableLiveData<Boolean>()
    val failed: LiveData<Boolean> = failedState

    fun fetchCertificate(type: String) {
        repository.getOssCertificate(type)
            .subscribe(object : ApiObserver<OssCertificate>() {
                override fun onSuccess(cert: OssCertificate?) {
                    // A null certificate leaves the last published one in place, but loading is
                    // still cleared.
                    if (cert != null) {
                        certificateState.value = cert
                    }
                    loadingState.value = false
                }

                override fun onApiError(model: ApiErrorModel) {
                    loadingState.value = false
                    // Only true is ever written here, and setValue notifies active observers even
                    // when the value is unchanged, so each failure reaches them.
                    failedState.value = true
                }

                override fun setDisposable(disposable: Disposable) {
                    loadingState.value = true
                    addDisposable(disposable)
                }
            })
    }
}
