/*
 * Requests an OssCertificate for the given type string through fetchOssCertificate and returns the
 * Observable after subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

class OssRepository : BaseApiHolder() {
    fun getOssCertificate(type: String): Observable<ResponseWrapper<OssCertificate>> {
        return apiService.fetchOssCertificate(type).subscribeOnObservable()
    }
}
