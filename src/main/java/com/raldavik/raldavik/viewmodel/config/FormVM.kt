/*
 * Loads a form, verifies a token and submits the filled-in form, exposing each result as LiveData.
 * Every call sets loading true when its subscription starts and false on success or API error, and
 * API error messages are posted to mutableMessage from the base view model. Verification reports
 * both outcomes in isVerified, while submission reports only success in isSubmitSuccess and leaves
 * failures to the message.
 */
package com.raldavik.raldavik.viewmodel.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.FormData
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import configrepo.FormRepository
import io.reactivex.disposables.Disposable

class FormVM(private val repo: FormRepository) : BaseViewModel() {

    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading

    /**
     * Only a non-null response body replaces this value, so a null body keeps the previous form.
     */
    private val formDetail = MutableLiveData<FormDetail?>()
    val detail : LiveData<FormDetail?> = formDetail

    private val submitSuccess = MutableLiveData<Boolean>()
    val isSubmitSuccess: LiveData<Boolean> = submitSuccess

    /**
     * True after a successful verify call and false after an API error.
     */
    private val verified = MutableLiveData<Boolean>()
    val isVerified: LiveData<Boolean> = verified

    fun loadForm(){
        repo.fetchForm()
            .subscribe(object : ApiObserver<FormDetail>(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    loading.value = true
                }

                override fun onSuccess(detail: FormDetail?) {
                    loading.value = false
                    detail?.let {
                        formDetail.value = it
                    }
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }
            })
    }

    fun verifyToken(token: String){
        repo.verify(token)
            .subscribe(object : ApiObserver<Any?>(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    loading.value = true
                }

                override fun onSuccess(t: Any?) {
                    loading.value = false
                    verified.value = true
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    verified.value = false
                    mutableMessage.value = apiErrorModel.message
                }

            })
    }

    /**
     * The form id, form data and token are passed to the repository as given.
     */
    fun submitForm(formId:Int,formData:List<FormData>,token:String){
        repo.submit(formId, formData, token)
            .subscribe(object : ApiObserver<Any?>(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    loading.value = true
                }

                override fun onSuccess(t: Any?) {
                    loading.value = false
                    // Only ever set true; a failed submission leaves the last value in place and
                    // reports through mutableMessage instead.
                    submitSuccess.value = true
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }
            })
    }

}
