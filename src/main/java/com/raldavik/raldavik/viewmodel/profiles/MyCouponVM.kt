/*
 * Backs the user's coupon screens: fetching coupon counts and paged coupon lists by status,
 * checking a coupon code, and redeeming a coupon. All of these go through CouponRepository
 * subscriptions whose disposables are handed to addDisposable. Paging state lives in page and
 * loadedCount; loadCoupons resets both when asked to reload and advances them from each response.
 * The validate, redeem and list calls share one loading flag. Redeem failures go to errorMessage,
 * while validation failures go to the base message field.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CouponRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.CouponProduct
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.CouponCodeInfo
import com.raldavik.raldavik.data.bean.response.MyCouponCount
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import io.reactivex.disposables.Disposable

class MyCouponVM(private val myCouponRepo: CouponRepository) : BaseViewModel() {

    private var mutableCounts = MutableLiveData<MyCouponCount>()
    val counts: LiveData<MyCouponCount> = mutableCounts

    private val mutableCoupons = MutableLiveData<List<Coupon>>()
    val coupons: LiveData<List<Coupon>> = mutableCoupons
    private val mutableMoreCoupons = MutableLiveData<List<Coupon>>()
    val moreCoupons: LiveData<List<Coupon>> = mutableMoreCoupons
    /**
     * Reload and append compute this value differently, as loadCoupons shows.
     */
    private val mutableHasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = mutableHasMore

    private var mutableCodeInfo = MutableLiveData<CouponCodeInfo>()
    val codeInfo: LiveData<CouponCodeInfo> = mutableCodeInfo

    private val mutableRedeemSuccess = MutableLiveData<Boolean>()
    val redeemSuccess: LiveData<Boolean> = mutableRedeemSuccess

    /**
     * Only redeemCoupon writes here. Validation failures use the base class's mutableMessage, and
     * list failures report nothing.
     */
    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private var page = 1
    /**
     * Running total of coupons received since the last reload, used when appending to decide
     * whether more remain.
     */
    private var loadedCount = 0

    /**
     * Products and addressId are optional and passed straight to the repository. Only a non-null
     * result updates codeInfo.
     */
    fun validateCode(code: String, products: List<CouponProduct>? = null, addressId: Int? = null) {
        myCouponRepo.validateCouponCode(code, products, addressId).subscribe(object : ApiObserver<CouponCodeInfo>() {
            override fun setDisposable(disposable: Disposable) {
                mutableLoading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                // A null or empty server message is skipped, so it never replaces an earlier
                // message.
                if (!apiErrorModel.message.isNullOrEmpty()) {
                    mutableMessage.value = apiErrorModel.message
                }
                mutableLoading.value = false

            }

            override fun onSuccess(data: CouponCodeInfo?) {
                data?.let { mutableCodeInfo.value = it }
                mutableLoading.value = false

            }

        })

    }

    /**
     * Calls the repository's removeCoupon with the given id and reports the outcome on
     * redeemSuccess.
     */
    fun redeemCoupon(id: String) {
        myCouponRepo.removeCoupon(id).subscribe(object : ApiObserver<Any>() {
            override fun setDisposable(disposable: Disposable) {
                mutableLoading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableRedeemSuccess.value = false
                mutableErrorMessage.value = apiErrorModel.message
                mutableLoading.value = false
            }

            override fun onSuccess(result: Any?) {
                mutableRedeemSuccess.value = true
                mutableLoading.value = false
            }

        })
    }

    /**
     * A reload publishes on coupons, and an append publishes on moreCoupons. Example with count 40
     * and pages of 15: a reload leaves loadedCount at 15, the next append reaches 30, which is
     * below 40, so hasMore stays true, and the append after that reaches 40 and sets it false.
     */
    fun loadCoupons(status: String, isReload: Boolean) {
        if (isReload) {
            page = 1
            loadedCount = 0
        }
        myCouponRepo.getCouponList(status, page, 15).subscribe(object : ApiObserver<PaginationData<Coupon>>() {

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }

            override fun onSuccess(data: PaginationData<Coupon>?) {
                // Loading is cleared before the null check, so an empty body still ends the
                // loading state.
                mutableLoading.value = false
                data?.let {
                    page = it.skip
                    loadedCount += it.list.size
                    if (isReload) {
                        mutableHasMore.value = it.count > it.size
                        mutableCoupons.value = it.list
                    } else {
                        mutableMoreCoupons.value = it.list
                        mutableHasMore.value = if (loadedCount < it.count) true else false
                    }
                }

            }

        })

    }

    /**
     * Does not touch loading. A failure clears the base class's refreshing flag, and a null body
     * leaves counts unchanged.
     */
    fun loadCounts() {
        myCouponRepo.getMyCouponCount().subscribe(object : ApiObserver<MyCouponCount>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableRefreshing.value = false
            }

            override fun onSuccess(data: MyCouponCount?) {
                data?.let { mutableCounts.value = it }
            }

        })
    }

    private companion object

}
