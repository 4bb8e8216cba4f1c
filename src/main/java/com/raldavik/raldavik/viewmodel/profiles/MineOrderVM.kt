/*
 * Holds the state behind an order list and its single-order screens, fetching from OrderRepository
 * through Rx subscriptions and publishing the results as LiveData. The list path has two entry
 * points: refreshOrders resets paging and stores the search keyword, and loadMoreOrders reuses
 * that keyword and the page value the last response set. A refresh should therefore run before
 * further pages are requested. List calls drive loading, while the cancel, detail, refund and
 * tracking calls share actionLoading. Every subscription is handed to addDisposable from
 * BaseViewModel.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.OrderRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.TrackDetail
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import io.reactivex.disposables.Disposable

class MineOrderVM(private val orderRepo: OrderRepository) : BaseViewModel() {

    /**
     * Filled by refreshOrders with a fresh first page. Appended pages arrive separately on
     * moreOrders.
     */
    private val mutableOrders = MutableLiveData<List<OrderList>>()
    val orders: LiveData<List<OrderList>> = mutableOrders

    private val mutableMoreOrders = MutableLiveData<List<OrderList>>()
    val moreOrders: LiveData<List<OrderList>> = mutableMoreOrders

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * True when the response's count exceeds its size. Both list loaders set it.
     */
    private val mutableHasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = mutableHasMore

    /**
     * Only refreshOrders sets this. It is true when a response arrives with a non-null, empty
     * list.
     */
    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    /**
     * Page to request next. It is reset to 1 on refresh and then replaced by the skip field of
     * each successful response.
     */
    private var page = 1

    /**
     * Search term that loadMoreOrders reuses. It stays empty until refreshOrders sets it, and it
     * may then be null.
     */
    private var keyword: String? = ""

    /**
     * Shared busy flag for cancelOrder and the three detail loaders.
     */
    private val mutableActionLoading = MutableLiveData<Boolean>()
    val actionLoading: LiveData<Boolean> = mutableActionLoading

    private val mutableOrderDetail = MutableLiveData<OrderDetail>()
    val orderDetail: LiveData<OrderDetail> = mutableOrderDetail

    /**
     * Only ever set to true, on a successful cancel.
     */
    private var mutableCancelSuccess = MutableLiveData<Boolean>()
    val cancelSuccess: LiveData<Boolean> = mutableCancelSuccess

    private val mutableRefundDetails = MutableLiveData<List<OrderRefundDetail>>()
    val refundDetails: LiveData<List<OrderRefundDetail>> = mutableRefundDetails

    private val mutableTrackDetail = MutableLiveData<TrackDetail?>()
    val trackDetail: LiveData<TrackDetail?> = mutableTrackDetail

    /**
     * Fetches the next page of 15 with the stored page and keyword, and publishes it on moreOrders
     * rather than orders.
     */
    fun loadMoreOrders() {
        orderRepo.getOrderList(page, 15, keyword).subscribe(object : ApiObserver<PaginationData<OrderList>>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }

            override fun onSuccess(data: PaginationData<OrderList>?) {
                data?.let {
                    // The response's skip becomes the page for the following request.
                    page = it.skip
                    mutableMoreOrders.value = it.list
                    mutableHasMore.value = it.count > it.size
                    mutableLoading.value = false
                }
            }

        })
    }


    /**
     * Restarts paging at 1 and remembers the keyword for later loadMoreOrders calls.
     */
    fun refreshOrders(keyword: String?) {
        page = 1
        this.keyword = keyword
        orderRepo.getOrderList(page, 15, keyword).subscribe(object : ApiObserver<PaginationData<OrderList>>() {
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }

            override fun onSuccess(data: PaginationData<OrderList>?) {
                // A null list makes the elvis fall back to false, so only an explicitly empty list
                // marks the screen empty. For example, list = [] gives true, while list = null
                // gives false.
                mutableEmpty.value = data != null && data.list?.isEmpty() ?: false
                data?.let {
                    page = it.skip
                    mutableOrders.value = it.list
                    mutableHasMore.value = it.count > it.size
                    mutableLoading.value = false
                }
            }

        })
    }

    /**
     * On success only cancelSuccess changes. On failure the server message goes to the base
     * class's mutableMessage.
     */
    fun cancelOrder(orderId: String) {
        orderRepo.cancelOrder(orderId).subscribe(object : ApiObserver<Any>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableActionLoading.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableMessage.value = apiErrorModel.message
                mutableActionLoading.value = false
            }

            override fun onSuccess(result: Any?) {
                mutableCancelSuccess.value = true
                mutableActionLoading.value = false
            }
        })
    }

    fun loadOrderDetail(orderId: String) {
        orderRepo.getOrderDetail(orderId).subscribe(object : ApiObserver<OrderDetail>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableActionLoading.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableActionLoading.value = false
            }

            // A null body leaves the previous detail in place but still clears the busy flag.
            override fun onSuccess(data: OrderDetail?) {
                data?.let {
                    mutableOrderDetail.value = it
                }
                mutableActionLoading.value = false
            }

        })
    }

    fun loadRefundDetails(orderId: String) {
        orderRepo.getOrderRefundDetails(orderId).subscribe(object : ApiObserver<List<OrderRefundDetail>>() {
            override fun setDisposable(disposable: Disposable) {
                mutableActionLoading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableActionLoading.value = false
            }

            override fun onSuccess(data: List<OrderRefundDetail>?) {
                // Null data is published as it is, replacing any earlier refund list.
                mutableRefundDetails.value = data
                mutableActionLoading.value = false
            }

        })
    }

    fun loadTrackDetail(orderId: String) {
        orderRepo.getTrackDetail(orderId).subscribe(object : ApiObserver<TrackDetail?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableActionLoading.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableActionLoading.value = false

            }

            override fun onSuccess(data: TrackDetail?) {
                // Unlike loadOrderDetail, a null result is published here, clearing any earlier
                // tracking detail.
                mutableTrackDetail.value = data
                mutableActionLoading.value = false

            }

        })
    }

    private companion object

}
