/*
 * Runs the app-wide configuration calls and exposes their outcome as LiveData. checkUpgrade
 * decides whether to show an upgrade prompt, optionally throttled by a frequency in days and the
 * time of the last prompt kept in CacheStore. loadAllConfigs fetches the fit-up and shop core data
 * together and pushes each result into its singleton configurator, calling loadFitUp or reload
 * instead when a result is missing or failed. refreshFinished is set false when that combined
 * request starts and true when it ends either way. refreshConfig and sendHeartbeat fire requests
 * whose results are not exposed.
 */
package com.raldavik.raldavik.viewmodel.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.CheckUpgrade
import com.raldavik.raldavik.data.bean.response.ShopCoreData
import com.raldavik.raldavik.ext.millisToDays
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.network.DualResponseCombiner
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import configrepo.ConfigRepository
import io.reactivex.disposables.Disposable
import app.localcache.CacheStore
import io.reactivex.Observable
import io.reactivex.Observer

class ConfigVM(private val repo: ConfigRepository) : BaseViewModel() {
    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading

    private val refreshFinished = MutableLiveData<Boolean>()
    val isRefreshFinished: LiveData<Boolean> = refreshFinished

    /**
     * Holds the upgrade to prompt for; null means no prompt should be shown.
     */
    private val upgradeResult = MutableLiveData<CheckUpgrade?>()
    val upgradeInfo: LiveData<CheckUpgrade?> = upgradeResult

    /**
     * Publishes the upgrade and records its frequency through CacheStore, using 0 when the server
     * gives none; checkUpgrade reads this record back on later calls.
     */
    private fun applyUpgrade(upgrade: CheckUpgrade){
        upgradeResult.value = upgrade
        val fre = upgrade.frequency ?: 0
        CacheStore.recordUpgradeCheck(fre)
    }

    /**
     * Callbacks are empty and the disposable is not added to the view model's set, so nothing is
     * published and the request is not tied to this view model's disposables.
     */
    fun refreshConfig(){
        repo.fetchConfig()
            .subscribe(object :ApiCallback(){
                override fun setDisposable(d: Disposable) {

                }

                override fun onSuccess() {
                }

                override fun onFailure(apiErrorModel: ApiErrorModel) {
                }
        })
    }

    /**
     * With checkFrequency false, any non-null upgrade is published and no record is written; with
     * it true, the throttle below applies.
     */
    fun checkUpgrade(appName: String, checkFrequency: Boolean){
        repo.fetchUpgrade(appName)
            .subscribe(object :ApiObserver<CheckUpgrade>(){
                override fun setDisposable(d: Disposable) {
                    loading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(upgrade: CheckUpgrade?) {
                    loading.value = false
                    if(upgrade==null){
                        upgradeResult.value = null
                        return
                    }
                    if(checkFrequency) {
                        // A "force" upgrade is published at once and skips both the throttle and
                        // the CacheStore record.
                        if(upgrade.mode == "force"){
                            upgradeResult.value = upgrade
                            return
                        }

                        // The stored pair holds the frequency in days first and the time of the
                        // last recorded prompt in milliseconds second.
                        val fre = CacheStore.getUpgradeFrequency().first
                        val time = CacheStore.getUpgradeFrequency().second
                        if(fre == 0){// 未进行过升级检测
                            applyUpgrade(upgrade)
                        }else{
                            // Example: frequency 3 with the last record 2 days ago shows nothing
                            // (no offer is posted) and leaves the record as it is. At 3 days or
                            // more the prompt is shown and the record restarts.
                            val curTime = System.currentTimeMillis()
                            val duration = curTime - time
                            val days = duration.millisToDays()
                            if(days>=fre){
                                applyUpgrade(upgrade)
                            }else{
                                // Publishing null inside the throttle window keeps an earlier
                                // prompt from being shown again.
                                upgradeResult.value = null
                            }
                        }
                    }else{
                        upgradeResult.value = upgrade
                    }
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    upgradeResult.value = null
                }
            })
    }

    /**
     * zip waits for both requests, so the configurators are updated only once both have answered.
     */
    fun loadAllConfigs(){
        val getBaseFitUp = repo.fetchBaseFitUp()
        val getShopCoreData = repo.fetchShopCoreData()

        Observable.zip(
            getBaseFitUp, getShopCoreData,
            object : DualResponseCombiner<BaseFitUp, ShopCoreData>(){
                override fun onBothSuccess(
                    fitUp: BaseFitUp?,
                    shopCoreData: ShopCoreData?
                ) {
                    // A null body on a successful response falls back to loadFitUp or reload on
                    // the matching configurator.
                    if(fitUp==null){
                        BaseFitUpConfigurator.instance.loadFitUp()
                    }else{
                        BaseFitUpConfigurator.instance.updateFitUp(fitUp)
                    }
                    if(shopCoreData==null){
                        ShopCoreDataConfigurator.instance.reload()
                    }else{
                        ShopCoreDataConfigurator.instance.updateShopCoreData(shopCoreData)
                    }
                }
            }
        )
            .subscribe(object : Observer<Pair<ApiErrorModel?, ApiErrorModel?>> {
                override fun onSubscribe(disposable: Disposable) {
                    refreshFinished.value = false
                    addDisposable(disposable)
                }

                // Each side of the pair is that request's error, if any; a failed request falls
                // back the same way as a null body.
                override fun onNext(t: Pair<ApiErrorModel?, ApiErrorModel?>) {
                    if(t.first!=null)
                        BaseFitUpConfigurator.instance.loadFitUp()
                    if(t.second!=null)
                        ShopCoreDataConfigurator.instance.reload()
                }

                override fun onComplete() {
                    refreshFinished.value = true
                }

                // Set true on error as well, so anything waiting on the refresh is released
                // whatever the outcome.
                override fun onError(throwable: Throwable) {
                    refreshFinished.value = true
                }
            })
    }

    /**
     * The heartbeat result is ignored; only the disposable is tracked.
     */
    fun sendHeartbeat(){
        repo.heartbeat()
            .subscribe(object : ApiCallback(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess() {
                }

                override fun onFailure(apiErrorModel: ApiErrorModel) {

                }
            })
    }

}
