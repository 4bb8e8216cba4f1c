/*
 * Builds the start-up requests: push registration with the device id and the cached push token,
 * the upgrade check, the BaseFitUp settings, shop core data and a page-view report. Each method
 * hands one apiService call to subscribeOnObservable, or to subscribeOnCompletable where only
 * success or failure comes back.
 */
package configrepo

import app.localcache.CacheStore
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.BindPushRequest
import com.raldavik.raldavik.data.bean.request.CheckUpgradeRequest
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.ext.subscribeOnCompletable
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Repository 层：启动配置、升级检测、推送注册与访问统计
 */
class ConfigRepository : BaseApiHolder() {

    /**
     * 注册推送：把设备号和缓存的推送令牌报给服务器
     */
    fun fetchConfig(): Completable {
        // A missing cached push token is sent as an empty string, as in AccountRepository.
        val deviceToken = DeviceUtils.getUniqueDeviceId()
        // Both values are read when fetchConfig is called, not when the Completable is subscribed,
        // so a push token cached in between is not sent.
        val pushToken = CacheStore.getPushToken() ?: ""
        return apiService.registerPush(BindPushRequest(deviceToken, pushToken)).subscribeOnCompletable()
    }

    /**
     * 检测升级
     * @param appName 应用名
     */
    fun fetchUpgrade(appName: String): Observable<ResponseWrapper<CheckUpgrade>> {
        // Package and version are the ones ApiClient sends in its headers; sign is the SHA-1 of
        // the app's signing certificate, empty when it cannot be read.
        val sign = runCatching { AppUtils.getAppSignaturesSHA1().firstOrNull() }.getOrNull() ?: ""
        // appName is the only input from the caller, and the package name and version are
        // constants. When the app has several signatures, only the first one's SHA-1 is sent.
        return apiService.checkUpgrade(
            CheckUpgradeRequest(appName, "com.raldavik.townew", "1.16.3", sign)
        ).subscribeOnObservable()
    }

    /**
     * 获取装修配置
     */
    fun fetchBaseFitUp(): Observable<ResponseWrapper<BaseFitUp>> {
        return apiService.getCustomSettings().subscribeOnObservable()
    }

    /**
     * 获取店铺核心数据
     */
    fun fetchShopCoreData(): Observable<ResponseWrapper<ShopCoreData>> {
        return apiService.getShopCore().subscribeOnObservable()
    }

    /**
     * 访问统计，不读取响应内容
     */
    fun heartbeat(): Completable {
        return apiService.reportPageView().subscribeOnCompletable()
    }
}
