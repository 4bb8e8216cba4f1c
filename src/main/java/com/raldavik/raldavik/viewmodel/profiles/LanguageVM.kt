/*
 * Sends a language choice to LanguageRepository and publishes it through language only when the
 * call succeeds, so observers never see a value whose call failed. setDisposable registers the
 * subscription and raises loading, and success or API error lowers it.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver

import io.reactivex.disposables.Disposable

import app.api.LanguageRepository

class LanguageVM(private val languageRepo: LanguageRepository) : BaseViewModel() {

    private val mutableLanguage = MutableLiveData<String>()
    val language: LiveData<String> = mutableLanguage

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * On API error, language keeps its previous value and no message is posted.
     */
    fun changeLanguage(language: String) {
        languageRepo.setLanguage(language).subscribe(object : ApiObserver<Any>() {

            override fun onSuccess(response: Any?) {
                mutableLanguage.value = language
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                getMutableLoading().value = true
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }
        })
    }
}
