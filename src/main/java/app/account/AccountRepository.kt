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
import rxutil.CompletionSignal
import rxutil.EventStream

/**
 * Each method builds one request object and passes the inherited service call to the base
 * subscribe helpers.
 */
class AccountRepository : BaseApiHolder() {

    fun registerPushToken(): CompletionSignal {
        // A missing cached push token is sent as an empty string, so the request is always made
        // with the device id.
        val deviceToken = DeviceUtils.getUniqueDeviceId()
        val pushToken = CacheStore.getPushToken() ?: ""
        return subscribeOnCompletable(service.bindPush(BindPushRequest(deviceToken, pushToken)))
    }

    fun loginByPhoneCode(phone: String, code: String): EventStream<ResponseWrapper<User>> {
        return subscribeOnObservable(service.loginByPhoneCode(LoginRequestByPhoneCode(phone, code)))
    }

    fun loginByPhonePassword(phone: String, password: String): EventStream<ResponseWrapper<User>> {
        return subscribeOnObservable(service.loginByPhonePassword(LoginRequestByPhonePassword(phone, password)))
    }

    fun bindPushDevice(): EventStream<ResponseWrapper<Any>> {
        val deviceToken = DeviceUtils.getUniqueDeviceId()
        // Same empty-string fallback as registerPushToken.
        val pushToken = CacheStore.getPushToken() ?: ""
        return subscribeOnObservable(service.unbindPush(BindPushRequest(deviceToken, pushToken)))
    }

    fun bindFacebook(token: String, facebookId: String): EventStream<ResponseWrapper<User>> {
        return subscribeOnObservable(service.loginByFacebook(BindFacebookRequest(token, facebookId)))
    }

    fun fetchLoginRelations(): EventStream<ResponseWrapper<List<LoginRelation>>> {
        return subscribeOnObservable(service.listLoginRelations())
    }

    /**
     * Returns a completion signal, so the caller sees only whether sending succeeded or failed.
     */
    fun sendCaptcha(phone: String): CompletionSignal {
        return subscribeOnCompletable(service.sendLoginMessage(CaptchaRequest(phone)))
    }

    fun loginByEmail(email: String, password: String): EventStream<ResponseWrapper<User>> {
        return subscribeOnObservable(service.loginByEmail(LoginByEmailRequest(email, password)))
    }

    fun bindWechat(code: String): EventStream<ResponseWrapper<User>> {
        return subscribeOnObservable(service.loginByWechat(BindWechatRequest(code)))
    }
}
