/*
 * Wraps the email and phone sign-up and password-reset endpoints. The methods come in two forms.
 * Send forms take only an email address, or a phone number and country code. Submit forms add a
 * code and usually a password. Each method builds at most one request object, calls one apiService
 * method and returns its Observable after subscribeOnObservable, and no state is kept between
 * calls.
 */
package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.BindEmailPasswordRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordByCodeRequest
import com.raldavik.raldavik.data.bean.request.BindPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.EmailLinkForRegisterRequest
import com.raldavik.raldavik.data.bean.request.RegisterPhonePasswordRequest
import com.raldavik.raldavik.data.bean.request.ResetEmailLinkRequest
import com.raldavik.raldavik.data.bean.request.ResetLinkByEmailRequest
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

class LoginRepository : BaseApiHolder() {
    /**
     * 发送邮箱链接
     *
     * @param email 邮箱地址
     * @return Observable<ResponseWrapper<Any>>
     */
    fun sendEmailLink(email: String): Observable<ResponseWrapper<Any>> {
        // Forwards the bare email to getRegisterEmailCode; no request object is built.
        return apiService.getRegisterEmailCode(email).subscribeOnObservable()
    }

    /**
     * 通过邮箱注册
     *
     * @param email 邮箱地址
     * @param password 密码
     * @return Observable<ResponseWrapper<EmailLink>>
     */
    fun registerByEmail(email: String, password: String): Observable<ResponseWrapper<EmailLink>> {
        // Takes a password but no code and returns an EmailLink, unlike bindEmailPassword, which
        // needs a code and returns a User.
        return apiService.sendRegisterEmailLink(EmailLinkForRegisterRequest(email, password)).subscribeOnObservable()
    }

    /**
     * 通过邮箱重置密码发送链接
     */
    fun sendEmailVerification(email: String): Observable<ResponseWrapper<Any>> {
        // Passes the bare email to getEmailResetCode, as sendEmailLink does for
        // getRegisterEmailCode.
        return apiService.getEmailResetCode(email).subscribeOnObservable()
    }

    /**
     * 通过手机重置密码
     */
    fun resetPhoneByCode(phone: String, countryCode: String): Observable<ResponseWrapper<Any>> {
        // Builds the same BindPhonePasswordByCodeRequest as bindPhoneByCode, with phone before
        // countryCode; only the endpoint differs.
        return apiService.resetPhonePasswordByCode(BindPhonePasswordByCodeRequest(phone, countryCode)).subscribeOnObservable()
    }

    /**
     * 邮箱后续注册
     */
    fun bindEmailPassword(email: String, code: String, password: String): Observable<ResponseWrapper<User>> {
        // email, code and password are positional in BindEmailPasswordRequest, the same type that
        // resetEmailPassword sends to a different endpoint.
        return apiService.registerByEmail(BindEmailPasswordRequest(email, code, password)).subscribeOnObservable()
    }

    fun bindPhoneByCode(phone: String, countryCode: String): Observable<ResponseWrapper<Any>> {
        return apiService.registerByPhoneCode(BindPhonePasswordByCodeRequest(phone, countryCode)).subscribeOnObservable()
    }

    /**
     * 手机后续注册
     */
    fun registerByPhone(
        phone: String,
        code: String,
        password: String,
        countryCode: String
    ): Observable<ResponseWrapper<User>> {
        // countryCode comes last in RegisterPhonePasswordRequest and is passed as given, without
        // the getPhoneCountryCode step used in the account-security phone requests.
        return apiService.registerByPhone(
            RegisterPhonePasswordRequest(
                phone,
                code,
                password,
                countryCode
            )
        ).subscribeOnObservable()
    }

    /**
     * 邮箱链接验证
     */
    fun verifyResetEmailLink(code: String): Observable<ResponseWrapper<EmailLink>> {
        // Wraps the code in ResetEmailLinkRequest and sends it to resendRegisterLink.
        // getResetEmailLink sends the same request type to resendResetPasswordLink.
        return apiService.resendRegisterLink(ResetEmailLinkRequest(code)).subscribeOnObservable()
    }

    /**
     * 重置密码邮箱链接验证
     */
    fun getResetEmailLink(code: String): Observable<ResponseWrapper<EmailLink>> {
        return apiService.resendResetPasswordLink(ResetEmailLinkRequest(code)).subscribeOnObservable()
    }

    /**
     * 修改邮箱密码
     */
    fun resetEmailPassword(email: String, code: String, password: String): Observable<ResponseWrapper<Any>> {
        return apiService.resetEmailPassword(BindEmailPasswordRequest(email, code, password))
            .subscribeOnObservable()
    }

    /**
     * 修改手机密码
     */
    fun resetPhonePassword(phone: String, code: String, password: String): Observable<ResponseWrapper<Any>> {
        // BindPhonePasswordRequest carries only phone, code and password, with no country code,
        // unlike the other phone requests in this class.
        return apiService.resetPhonePassword(BindPhonePasswordRequest(phone, code, password))
            .subscribeOnObservable()
    }

    fun sendResetLinkByEmail(email: String): Observable<ResponseWrapper<EmailLink>> {
        // Wraps the email in ResetLinkByEmailRequest and expects an EmailLink back. By contrast,
        // sendEmailVerification passes the bare email and receives Any.
        return apiService.sendResetPasswordEmailLink(ResetLinkByEmailRequest(email)).subscribeOnObservable()
    }
}
