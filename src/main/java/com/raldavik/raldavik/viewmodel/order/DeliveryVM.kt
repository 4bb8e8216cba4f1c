/*
 * Loads delivery options for an order through ShippingRepository and publishes each result through
 * its own LiveData. Each fetch subscribes with an ApiObserver: setDisposable registers the
 * subscription with addDisposable and raises a loading flag, onSuccess marks the preselected
 * entries by setting isChecked on the received object before posting it, and onApiError lowers the
 * flag. fetchDeliveryMethods, fetchDeliveryDateInfo and fetchShippingRules share _loading, while
 * fetchExpress has its own expressLoading.
 */
package com.raldavik.raldavik.viewmodel.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.order.ShippingRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.DeliveryMethods
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.ShippingMethodRules
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import io.reactivex.disposables.Disposable

/**
 * 配送选项 ViewModel
 */
class DeliveryVM(private val repository: ShippingRepository) : BaseViewModel() {

    /**
     * Three fetches set this true on subscribe and false when they finish, so any one of them
     * finishing sets it false even if another is still running.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = _loading

    private val expressLoading = MutableLiveData<Boolean>()
    val expressLoadingLive: LiveData<Boolean> get() = expressLoading

    private val expressData = MutableLiveData<Express>()
    val expressDataLive: LiveData<Express> get() = expressData

    private val deliveryMethodsData = MutableLiveData<DeliveryMethods>()
    val deliveryMethodsLive: LiveData<DeliveryMethods> get() = deliveryMethodsData

    private val shippingRulesData = MutableLiveData<ShippingMethodRules>()
    val shippingRulesLive: LiveData<ShippingMethodRules> get() = shippingRulesData

    private val deliveryDateInfoData = MutableLiveData<DeliveryDateInfo>()
    val deliveryDateInfoLive: LiveData<DeliveryDateInfo> get() = deliveryDateInfoData

    /**
     * 拉取配送方式，并回填选中项
     */
    fun fetchDeliveryMethods(orderAmount: String, weight: String, addressId: String, selectedMethodId: Int) {
        // Preselection only ever sets isChecked to true, so unmatched entries keep whatever value
        // they arrived with.
        repository.fetchDeliveryMethods(orderAmount, weight, addressId)
            .subscribe(object : ApiObserver<DeliveryMethods>() {
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    _loading.value = true
                }

                override fun onSuccess(data: DeliveryMethods?) {
                    data?.let {
                        // When no method has selectedMethodId, the first one is checked; otherwise
                        // each method with that id is checked. Example: ids [3, 5] with
                        // selectedMethodId 7 checks id 3, and with 5 checks id 5. An empty list
                        // falls to the else branch, checks nothing and is still posted.
                        if (it.method.none { m -> m.id == selectedMethodId } && it.method.isNotEmpty()) {
                            it.method[0].isChecked = true
                        } else {
                            it.method.forEach { m ->
                                if (m.id == selectedMethodId) m.isChecked = true
                            }
                        }
                        deliveryMethodsData.value = it
                    }
                    // Runs even when data is null, so the flag clears without anything being
                    // posted.
                    _loading.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                }
            })
    }

    /**
     * 拉取快递信息
     */
    fun fetchExpress(orderAmount: String, weight: String, addressId: String? = null) {
        // addressId defaults to null and also decides, in setDisposable, whether the spinner
        // shows.
        repository.fetchExpressOptions(orderAmount, weight, addressId)
            .subscribe(object : ApiObserver<Express>() {
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    // 仅在指定地址时显示加载状态
                    expressLoading.value = addressId != null
                }

                override fun onSuccess(data: Express?) {
                    expressLoading.value = false
                    // A null result keeps the previously posted Express.
                    data?.let { expressData.value = it }
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    expressLoading.value = false
                }
            })
    }

    /**
     * 拉取配送规则对应的可选日期和时间，并回填用户已选的日期与时间
     */
    fun fetchDeliveryDateInfo(ruleId: String, fee: String, localSelectedDate: String, localSelectedTime: String, deliveryId: Int, context: Context) {
        // Time matching below compares display strings, so localSelectedTime must be in the form
        // DeliveryTimeFormatter.formatTimeRange produces for this context and the date's allDay
        // flag.
        repository.fetchDeliveryDateInfo(ruleId)
            .subscribe(object : ApiObserver<DeliveryDateInfo>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    // Unlike fetchDeliveryMethods and fetchExpress, this error is passed to
                    // mutableMessage.
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    _loading.value = true
                }

                override fun onSuccess(data: DeliveryDateInfo?) {
                    data?.let {
                        // The fee comes from the caller and overwrites whatever the response held.
                        it.fee = fee
                        // 1. 遍历所有日期字符串刷新显示
                        it.deliveryTimes?.forEach { deliveryDate ->
                            deliveryDate.formatTimes()
                        }

                        // 2. 智能匹配并回填用户选择的时间
                        if (deliveryId == it.delivery?.id) {
                            // Restoring needs deliveryId to equal the response's delivery id and
                            // both saved values to be non-blank. If the ids match but a saved
                            // value is blank, nothing is checked and the first-date fallback is
                            // skipped. A null delivery never matches, because deliveryId is a
                            // non-null Int.
                            if (localSelectedDate.isNotBlank() && localSelectedTime.isNotBlank()) {
                                it.deliveryTimes?.forEach { d ->
                                    if (d.date == localSelectedDate) {
                                        d.isChecked = true
                                        d.times?.forEach { t ->
                                            if (DeliveryTimeFormatter.formatTimeRange(t.startTime, t.endTime, d.allDay, context) == localSelectedTime) {
                                                t.isChecked = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (it.showTimeList) {
                            // For a different delivery, only the first date is checked, and only
                            // when showTimeList is true; its times stay unchecked.
                            it.deliveryTimes?.firstOrNull()?.isChecked = true
                        }
                        deliveryDateInfoData.value = it
                    }
                    _loading.value = false
                }
            })
    }

    /**
     * 拉取运费规则，并回填选中项
     */
    fun fetchShippingRules(orderAmount: String, weight: String, addressId: String, selectedRuleId: Int, selectedType: String) {
        repository.fetchShippingMethodRules(orderAmount, weight, addressId)
            .subscribe(object : ApiObserver<ShippingMethodRules>() {
                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    _loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }

                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    _loading.value = true
                }

                override fun onSuccess(data: ShippingMethodRules?) {
                    data?.let {
                        // Preselection applies only when selectedType is "shipping"; any other
                        // type posts the rules untouched.
                        if (selectedType == "shipping") {
                            // For each rule, a matching id is checked; with selectedRuleId -1,
                            // rules[0] is checked instead. Example: ids [10, 20] with 20 checks
                            // rule 20, with -1 checks rule 10, and with 99 checks none. An empty
                            // list never reaches rules[0].
                            it.rules.forEach { r ->
                                if (r.id == selectedRuleId) r.isChecked = true
                                else if (selectedRuleId == -1) it.rules[0].isChecked = true
                            }
                        }
                        shippingRulesData.value = it
                    }
                    _loading.value = false
                }
            })
    }
}
