/*
 * Loads from LegalRepository the list of legal documents, and the detail of one document by its
 * policy code, into LiveData. Both calls raise loading when the subscription is registered and
 * lower it on success or API error. An error posts nothing else, so the previous list or detail
 * stays in place.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver

import io.reactivex.disposables.Disposable

import app.api.LegalRepository

class LegalVM(private val legalRepo: LegalRepository) : BaseViewModel() {

    private val mutableLegals = MutableLiveData<List<Legal>>()
    val legals: LiveData<List<Legal>> = mutableLegals

    private val mutableLegalDetail = MutableLiveData<LegalDetail>()
    val legalDetail: LiveData<LegalDetail> = mutableLegalDetail

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * The detail is posted as received, null included.
     */
    fun loadLegalDetail(policyCode: String) {
        legalRepo.getLegalDetail(policyCode).subscribe(object : ApiObserver<LegalDetail?>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                getMutableLoading().value = true
                mutableLoading.value = false
            }

            override fun onSuccess(response: LegalDetail?) {
                mutableLegalDetail.value = response
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

    fun loadLegals() {
        legalRepo.getLegalList().subscribe(object : ApiObserver<List<Legal>>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                getMutableLoading().value = true
                mutableLoading.value = false
            }

            override fun onSuccess(response: List<Legal>?) {
                // A null response becomes an empty list, so observers always receive a non-null
                // list.
                mutableLegals.value = response ?: emptyList()
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }

}
