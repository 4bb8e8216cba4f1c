/*
 * Wraps the registration information form: reading it, skipping it or submitting answers. The skip
 * and submit calls hand the new user's token to apiService as an argument, while fetchForm sends
 * none.
 */
package configrepo

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.FormData
import com.raldavik.raldavik.data.bean.request.SubmitFormRequest
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层：注册信息收集表单。表单在登录前提交，所以令牌由调用方显式传入。
 */
class FormRepository : BaseApiHolder() {

    /**
     * 获取信息收集表单
     */
    fun fetchForm(): Observable<ResponseWrapper<FormDetail>> {
        return apiService.fetchAccountInfoForm().subscribeOnObservable()
    }

    /**
     * 跳过信息收集
     * @param token 新用户的令牌
     */
    fun verify(token: String): Observable<ResponseWrapper<Any>> {
        return apiService.skipChannelCollection(token).subscribeOnObservable()
    }

    /**
     * 提交表单
     * @param formId 表单ID
     * @param formData 填写的内容
     * @param token 新用户的令牌
     */
    fun submit(formId: Int, formData: List<FormData>, token: String): Observable<ResponseWrapper<Any>> {
        // formId and the answers share one SubmitFormRequest body, with the token kept outside it;
        // an empty answer list goes through as it is.
        return apiService.submitForm(SubmitFormRequest(formId, formData), token).subscribeOnObservable()
    }
}
