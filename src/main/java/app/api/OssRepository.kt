package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import yb.j_2

class OssRepository : BaseApiHolder() {
    /**
     * type is forwarded unchanged; the certificate is neither cached nor reused in this class.
     */
    fun getOssCertificate(type: String): j_2<ResponseWrapper<OssCertificate>> {
        return apiService.fetchOssCertificate(type).subscribeOnObservable()
    }
}
