/*
 * Wraps account calls on the inherited service: phone and email logins, Facebook and WeChat
 * binding, captcha sending, push token binding and listing login relations. Each method builds a
 * request object from its arguments, passes it to the matching service call and returns the result
 * through the subscribeOn helpers. The two push methods read the device id from DeviceUtils and
 * the push token from CacheStore, and the class keeps no state of its own.
 */
package app.account

import com.blankj.utilcode.util.DeviceUtils
import app.localcache.CacheStore
import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.BindFacebookRequest
import com.raldavik.raldavik.data.bean.request.BindPushRequest
import com.raldavik.raldavik.data.bean.request.BindWechatRequest
import com.raldavik.raldavik.data.bean.request.CaptchaRequest
import com.raldavik.raldavik.data.bean.request.LoginByEmailRequest
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhoneCode
import com.raldavik.raldavik.data.bean.request.LoginRequestByPhonePassword
import com.raldavik.raldavik.data.bean.response.LoginRelation
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.ext.subscribeOnCompletable
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Completable
import io.reactivex.Observable

class AccountRepository : BaseApiHolder() {

    /**
     * Both values are read when this method runs, not when the Completable is subscribed, so a
     * token cached in between is not sent.
     */
    fun registerPushToken(): Completable {
        val deviceToken = DeviceUtils.getUniqueDeviceId()
        // With no cached token an empty string is sent instead of null, so the request always
        // carries both fields.
        val pushToken = CacheStore.getPushToken() ?: ""
        return service.bindPush(BindPushRequest(deviceToken, pushToken)).subscribeOnCompletable()
    }

    fun loginByPhoneCode(phone: String, code: String): Observable<ResponseWrapper<User>> {
        return service.loginByPhoneCode(LoginRequestByPhoneCode(phone, code)).subscribeOnObservable()
    }

    fun loginByPhonePassword(phone: String, password: String): Observable<ResponseWrapper<User>> {
        return service.loginByPhonePassword(LoginRequestByPhonePassword(phone, password)).subscribeOnObservable()
    }

    fun bindPushDevice(): Observable<ResponseWrapper<Any>> {
        val deviceToken = DeviceUtils.getUniqueDeviceId()
        val pushToken = CacheStore.getPushToken() ?: ""
        return service.unbindPush(BindPushRequest(deviceToken, pushToken)).subscribeOnObservable()
    }

    /**
     * Both arguments are String, so swapping token and facebookId at a call site still compiles
     * but fills the request fields the wrong way round.
     */
    fun bindFacebook(token: String, facebookId: String): Observable<ResponseWrapper<User>> {
        return service.loginByFacebook(BindFacebookRequest(token, facebookId)).subscribeOnObservable()
    }

    fun fetchLoginRelations(): Observable<ResponseWrapper<List<LoginRelation>>> {
        return service.listLoginRelations().subscribeOnObservable()
    }

    /**
     * Being a Completable, the caller sees only completion or an error, with no response body.
     */
    fun sendCaptcha(phone: String): Completable {
        return service.sendLoginMessage(CaptchaRequest(phone)).subscribeOnCompletable()
    }

    fun loginByEmail(email: String, password: String): Observable<ResponseWrapper<User>> {
        return service.loginByEmail(LoginByEmailRequest(email, password)).subscribeOnObservable()
    }

    fun bindWechat(code: String): Observable<ResponseWrapper<User>> {
        return service.loginByWechat(BindWechatRequest(code)).subscribeOnObservable()
    }
}
