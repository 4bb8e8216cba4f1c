package app.api

import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.ChangePasswordRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.CheckPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.CheckSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendEmailCodeRequest
import com.raldavik.raldavik.data.bean.request.SendPhoneCodeForBindRequest
import com.raldavik.raldavik.data.bean.request.SendSmsCodeRequest
import com.raldavik.raldavik.data.bean.request.SetPasswordRequest
import com.raldavik.raldavik.data.bean.request.VerificationPasswordRequest
import com.raldavik.raldavik.data.bean.response.AccountSecurity
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.VerificationAndUser
import com.raldavik.raldavik.ext.getPhoneCountryCode
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Each method wraps one apiService call and returns it through subscribeOnObservable; nothing is
 * cached here.
 */
class AccountSecurityRepository : BaseApiHolder() {
    fun checkEmailCode(isBind: Boolean, code: String): Observable<ResponseWrapper<Any>> {
        // sendEmailCode uses the same two type strings; keep both in step so a sent code is
        // checked under the same type.
        val type =
            if (isBind) "customer_binding_account_code" else "customer_unbind_account_code"
        // Reads the cached user's email; with no user or email the request still goes out with an
        // empty string.
        val email = CacheStore.user?.customer?.email ?: ""
        return apiService.checkEmailCode(CheckEmailCodeRequest(type = type, email = email, code = code)).subscribeOnObservable()
    }

    /**
     * Unlike checkEmailCode, the email comes from the caller, not from CacheStore.
     */
    fun checkEmailCodeForBind(email: String, code: String): Observable<ResponseWrapper<Any>> {
        return apiService.bindEmail(CheckEmailCodeForBindRequest(email = email, code = code)).subscribeOnObservable()
    }

    fun bindFacebook(token: String, userId: String): Observable<ResponseWrapper<Any>> {
        return apiService.bindFacebook(BindFacebookRequest(token, userId)).subscribeOnObservable()
    }

    fun checkPhoneCodeForBind(countryCallingCode: String, phone: String, code: String): Observable<ResponseWrapper<Any>> {
        // The area code is derived from the caller's calling code, not from the cached phone.
        return apiService.bindPhone(CheckPhoneCodeForBindRequest(areaCode = getPhoneCountryCode(countryCallingCode), phone = phone, verificationCode = code)).subscribeOnObservable()
    }

    fun bindWechat(code: String): Observable<ResponseWrapper<Any>> {
        return apiService.bindWechat(BindWechatRequest(code)).subscribeOnObservable()
    }

    fun changePassword(currentPassword: String, newPassword: String): Observable<ResponseWrapper<Any>> {
        return apiService.changePassword(ChangePasswordRequest(currentPassword = currentPassword, newPassword = newPassword)).subscribeOnObservable()
    }

    fun checkSmsCode(isBind: Boolean, code: String): Observable<ResponseWrapper<Any>> {
        // "bind" and "unbind" must match the bizType that sendSmsCode used for the same flow.
        val bizType = if (isBind) "bind" else "unbind"
        val phone = CacheStore.user?.customer?.phone ?: ""
        // The area code is derived from the cached phone itself, which is an empty string when no
        // user or phone is cached.
        val areaCode = getPhoneCountryCode(phone)
        return apiService.checkPhoneCode(CheckSmsCodeRequest(areaCode = areaCode, phone = phone, bizType = bizType, verificationCode = code)).subscribeOnObservable()
    }

    fun sendEmailCode(isBind: Boolean): Observable<ResponseWrapper<Any>> {
        // Same type strings as checkEmailCode.
        val type =
            if (isBind) "customer_binding_account_code" else "customer_unbind_account_code"
        val email = CacheStore.user?.customer?.email ?: ""
        return apiService.sendEmailCode(SendEmailCodeRequest(type = type, email = email)).subscribeOnObservable()
    }

    fun sendEmailCodeForBind(email: String): Observable<ResponseWrapper<Any>> {
        return apiService.sendBindEmailCode(SendEmailCodeForBindRequest(email = email)).subscribeOnObservable()
    }

    fun sendPhoneCodeForBind(countryCallingCode: String, phone: String): Observable<ResponseWrapper<Any>> {
        // Same areaCode conversion as checkPhoneCodeForBind, so send and check use one format.
        return apiService.sendBindPhoneCode(SendPhoneCodeForBindRequest(areaCode = getPhoneCountryCode(countryCallingCode), phone = phone)).subscribeOnObservable()
    }

    fun sendSmsCode(isBind: Boolean): Observable<ResponseWrapper<Any>> {
        val bizType = if (isBind) "bind" else "unbind"
        val phone = CacheStore.user?.customer?.phone ?: ""
        // Same derivation as checkSmsCode: the area code comes from the cached phone, which is
        // empty when nothing is cached.
        val areaCode = getPhoneCountryCode(phone)
        return apiService.sendSmsCode(SendSmsCodeRequest(areaCode = areaCode, phone = phone, bizType = bizType)).subscribeOnObservable()
    }

    fun verifyPassword(password: String): Observable<ResponseWrapper<Any>> {
        return apiService.verifyPassword(VerificationPasswordRequest(currentPassword = password)).subscribeOnObservable()
    }

    fun submitAccountAction(): Observable<ResponseWrapper<Any>> {
        return apiService.cancelAccount().subscribeOnObservable()
    }

    fun getAccountSecurity(): Observable<ResponseWrapper<AccountSecurity>> {
        return apiService.getAccountProfile().subscribeOnObservable()
    }

    fun getVerificationAndUser(): Observable<ResponseWrapper<VerificationAndUser>> {
        return apiService.getVerificationStatus().subscribeOnObservable()
    }

    fun setPassword(password: String): Observable<ResponseWrapper<Any>> {
        return apiService.setPassword(SetPasswordRequest(password = password)).subscribeOnObservable()
    }

    fun requestAccountDeletion(): Observable<ResponseWrapper<Any>> {
        return apiService.unbindApple().subscribeOnObservable()
    }

    fun confirmAccountDeletion(): Observable<ResponseWrapper<Any>> {
        return apiService.unbindEmail().subscribeOnObservable()
    }

    fun unbindFacebook(): Observable<ResponseWrapper<Any>> {
        return apiService.unbindFacebook().subscribeOnObservable()
    }

    fun unbindWechat(): Observable<ResponseWrapper<Any>> {
        return apiService.unbindWechat().subscribeOnObservable()
    }

    fun unbindPhone(): Observable<ResponseWrapper<Any>> {
        return apiService.unbindPhone().subscribeOnObservable()
    }
}
