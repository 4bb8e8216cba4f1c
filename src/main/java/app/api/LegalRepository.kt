/*
 * Reads legal policies, either the list of Legal entries or the LegalDetail for one policy code.
 * Each comes from a single apiService call wrapped by subscribeOnObservable.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层
 */
class LegalRepository : BaseApiHolder() {

    /**
     * policyCode passes through as given to getPolicyDetail.
     */
    fun getLegalDetail(policyCode: String): Observable<ResponseWrapper<LegalDetail>> {
        return apiService.getPolicyDetail(policyCode).subscribeOnObservable()
    }

    fun getLegalList(): Observable<ResponseWrapper<List<Legal>>> {
        return apiService.listLegalPolicies().subscribeOnObservable()
    }
}
