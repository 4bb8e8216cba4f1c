/*
 * Loads pick-up store info, pick-up addresses and pick-up date slots through PickUpRepository and
 * publishes each through its own LiveData. All three fetches share _loading: setDisposable sets it
 * true, and either success or error sets it false. Results are posted only when non-null, so a
 * null response keeps the previous value. Errors only clear the flag and send nothing to
 * mutableMessage.
 */
package com.raldavik.raldavik.viewmodel.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.order.PickUpRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.data.bean.response.PickUpInfo
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import io.reactivex.disposables.Disposable

/**
 * 自提选项专用 ViewModel
 */
class PickUpVM(private val repository: PickUpRepository) : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = _loading

    private val pickUpInfoData = MutableLiveData<PickUpInfo>()
    val pickUpInfoLive: LiveData<PickUpInfo> get() = pickUpInfoData

    private val pickUpAddressesData = MutableLiveData<List<PickUpAddress>>()
    val pickUpAddressesLive: LiveData<List<PickUpAddress>> get() = pickUpAddressesData

    private val deliveryDateInfoData = MutableLiveData<DeliveryDateInfo>()
    val deliveryDateInfoLive: LiveData<DeliveryDateInfo> get() = deliveryDateInfoData

    /**
     * 获取门店信息
     */
    fun fetchPickUpInfo(locationId: Int? = null) {
        // locationId defaults to null and is handed to the repository unchanged.
        repository.fetchPickUpInfo(locationId).subscribe(object : ApiObserver<PickUpInfo>() {
            override fun onSuccess(data: PickUpInfo?) {
                if (data != null) {
                    pickUpInfoData.value = data
                }
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
            }

            override fun setDisposable(d: Disposable) {
                _loading.value = true
            }
        })
    }

    /**
     * 获取当前门店对应的自提日期时间
     */
    fun fetchPickUpDateInfo(locationId: Int, selectedDate: String?, localSelectedTime: String, context: Context) {
        // Restores the saved date and time from pickUpTimes with no delivery-id check, so any
        // non-blank saved pair is applied.
        repository.fetchPickUpDeliveryDate(locationId).subscribe(object : ApiObserver<DeliveryDateInfo>(){
            override fun onSuccess(data: DeliveryDateInfo?) {
                // After each date is formatted, restoring needs a non-blank selectedDate and
                // localSelectedTime. The date equal to selectedDate is checked, along with each of
                // its times whose formatted range equals localSelectedTime. Example: with
                // selectedDate null and showTimeList true, only the first pick-up date is checked;
                // with showTimeList false, nothing is.
                data?.let {
                    // 1. 遍历所有日期字符串刷新显示
                    it.pickUpTimes?.forEach { deliveryDate ->
                        deliveryDate.formatTimes()
                    }

                    // 2. 智能匹配并回填用户选择的时间
                    if (!selectedDate.isNullOrBlank() && localSelectedTime.isNotBlank()) {
                        it.pickUpTimes?.forEach { d ->
                            if (d.date == selectedDate) {
                                d.isChecked = true
                                // Matching compares DeliveryTimeFormatter output for this context
                                // and the date's allDay flag, so localSelectedTime must be stored
                                // in that same display form.
                                d.times?.forEach { t ->
                                    if (DeliveryTimeFormatter.formatTimeRange(t.startTime, t.endTime, d.allDay, context) == localSelectedTime) {
                                        t.isChecked = true
                                    }
                                }
                            }
                        }
                    } else if (it.showTimeList) {
                        it.pickUpTimes?.firstOrNull()?.isChecked = true
                    }
                    // Posted after marking, so observers receive the slots already checked.
                    deliveryDateInfoData.value = it
                }
                // Cleared even when data is null.
                _loading.value = false
            }
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
            }
            override fun setDisposable(d: Disposable) {
                _loading.value = true
            }
        })

    }

    /**
     * 获取自提地址
     */
    fun fetchPickUpAddresses() {
        repository.fetchPickUpAddresses().subscribe(object : ApiObserver<List<PickUpAddress>>() {
            override fun onSuccess(data: List<PickUpAddress>?) {
                if (data != null) {
                    pickUpAddressesData.value = data
                }
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
            }

            override fun setDisposable(d: Disposable) {
                _loading.value = true
            }
        })
    }
}
