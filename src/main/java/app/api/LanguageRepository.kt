/*
 * Sends the chosen locale to the server: setLanguage wraps the language string in a
 * LocaleLanguageRequest and returns the Observable from changeLocale after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.LocaleLanguageRequest
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层
 */
class LanguageRepository : BaseApiHolder() {
    fun setLanguage(language: String):Observable<ResponseWrapper<Any>>{
        return apiService.changeLocale(LocaleLanguageRequest(language)).subscribeOnObservable()
    }
}
