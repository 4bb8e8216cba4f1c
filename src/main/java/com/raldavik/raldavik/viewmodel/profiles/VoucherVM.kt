/*
 * Loads, pages and redeems vouchers through a VoucherService and publishes each outcome on its own
 * read-only LiveData. Every list request goes through createPageObserver, which toggles loading,
 * reports errors to mutableMessage and hands a non-null page to a lambda run with the
 * PaginationData as receiver. The page and skip counters are shared by the customer list and the
 * status list, so a refresh of either resets the position both continue from. loadMoreVoucherList
 * relies on the status stored by an earlier refreshVoucherList call.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.data.bean.response.VoucherCount
import com.raldavik.raldavik.data.bean.response.VoucherDetail
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver

import io.reactivex.disposables.Disposable

import app.api.VoucherService

class VoucherVM(private val repo: VoucherService) : BaseViewModel() {

    /**
     * page is the value sent to getVoucherList and is replaced after each response by that
     * response's skip field; skip is the local running total of items received.
     */
    private var page = 1
    private var skip = 0
    /**
     * Reading this before refreshVoucherList has run throws UninitializedPropertyAccessException.
     */
    private lateinit var status: String

    private val loading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loading

    private val saving = MutableLiveData<Boolean>()
    val savingState: LiveData<Boolean> = saving

    private val voucherList = MutableLiveData<List<Voucher>>()
    val voucherListState: LiveData<List<Voucher>> = voucherList

    private val customVoucherList = MutableLiveData<List<Voucher>>()
    val customVoucherListState: LiveData<List<Voucher>> = customVoucherList

    private val refreshedVoucherList = MutableLiveData<List<Voucher>>()
    val refreshedVoucherListState: LiveData<List<Voucher>> = refreshedVoucherList

    private val allVoucherList = MutableLiveData<List<Voucher>>()
    val allVoucherListState: LiveData<List<Voucher>> = allVoucherList

    private val hasMore = MutableLiveData<Boolean>()
    val hasMoreState: LiveData<Boolean> = hasMore

    private val voucherDetail = MutableLiveData<VoucherDetail>()
    val voucherDetailState: LiveData<VoucherDetail> = voucherDetail

    private val voucherCount = MutableLiveData<VoucherCount>()
    val voucherCountState: LiveData<VoucherCount> = voucherCount

    private val redeemedIds = MutableLiveData<List<Int>>()
    val redeemedIdsState: LiveData<List<Int>> = redeemedIds

    private val redeemedVoucherList = MutableLiveData<List<Voucher>>()
    val redeemedVoucherListState: LiveData<List<Voucher>> = redeemedVoucherList

    private companion object

    fun fetchVoucherCount() {
        repo.getVoucherCount()
                .subscribe(object : ApiObserver<VoucherCount>() {
                    override fun setDisposable(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(data: VoucherCount?) {
                        data?.run {
                            voucherCount.value = this
                        }
                    }

                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                        mutableMessage.value = apiErrorModel.message
                    }
                })
    }

    fun fetchVoucherDetail(voucherId: Int) {
        repo.getVoucherDetail(voucherId)
                .subscribe(object : ApiObserver<VoucherDetail>() {
                    override fun setDisposable(d: Disposable) {
                        loading.value = true
                        addDisposable(d)
                    }

                    override fun onSuccess(data: VoucherDetail?) {
                        loading.value = false
                        data?.run {
                            voucherDetail.value = this
                        }
                    }

                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                        loading.value = false
                        mutableMessage.value = apiErrorModel.message
                    }
                })
    }

    /**
     * load more unused customer vouchers
     */
    fun loadMoreCustomVoucherList() {
        // Results go to allVoucherListState as only the new page, not merged with earlier items;
        // hasMore compares the accumulated skip with the total count. Example: with count 40 and a
        // refresh that returned 15, a load of 15 more makes skip 30 and hasMore true, and a final
        // 10 makes skip 40 and hasMore false.
        repo.getVoucherList("unused", page, 15, "customer")
                .subscribe(createPageObserver {
                    this@VoucherVM.page = this.skip
                    this@VoucherVM.skip += list.size
                    hasMore.value = this@VoucherVM.skip < count
                    allVoucherList.value = list
                })
    }

    /**
     * load more vouchers of the current status
     */
    fun loadMoreVoucherList() {
        // Same paging as loadMoreCustomVoucherList, but for the stored status without the customer
        // filter, and each page is published on customVoucherListState.
        repo.getVoucherList(status, page, 15)
                .subscribe(createPageObserver {
                    this@VoucherVM.page = this.skip
                    this@VoucherVM.skip += list.size
                    hasMore.value = this@VoucherVM.skip < count
                    this@VoucherVM.customVoucherList.value = list
                })
    }

    /**
     * 领券
     */
    fun redeemVouchers(voucherIdList: List<Int>) {
        // On success the ids published are the ones sent, not anything read from the response
        // body.
        repo.redeemVouchers(voucherIdList)
                .subscribe(object : ApiObserver<Any?>() {
                    override fun setDisposable(d: Disposable) {
                        // saving, not loading, marks this request as in progress.
                        saving.value = true
                        addDisposable(d)
                    }

                    override fun onSuccess(data: Any?) {
                        saving.value = false
                        redeemedIds.value = voucherIdList
                    }

                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                        saving.value = false
                        mutableMessage.value = apiErrorModel.message
                    }
                })
    }

    /**
     * refresh unused customer vouchers
     */
    fun refreshCustomVoucherList() {
        // Resetting both counters before the call restarts paging from the first page, and the
        // lambda then sets hasMore from the response's own count and size fields instead of the
        // local skip.
        page = 1
        skip = 0
        repo.getVoucherList("unused", page, 15, "customer")
                .subscribe(createPageObserver {
                    this@VoucherVM.page = this.skip
                    this@VoucherVM.skip += list.size
                    hasMore.value = count > size
                    refreshedVoucherList.value = list
                })
    }

    /**
     * refresh vouchers of the given status
     */
    fun refreshVoucherList(status: String) {
        // The status is stored first so later loadMoreVoucherList calls request the same status.
        this.status = status
        page = 1
        skip = 0
        repo.getVoucherList(status, page, 15)
                .subscribe(createPageObserver {
                    this@VoucherVM.page = this.skip
                    this@VoucherVM.skip += this.list.size
                    this@VoucherVM.hasMore.value = count > size
                    this@VoucherVM.voucherList.value = list
                })
    }

    /**
     * Reuses the page observer for loading and errors but leaves page, skip and hasMore untouched.
     */
    fun fetchRedeemedVoucherList(voucherIdList: List<Int>) {
        repo.queryVouchersByIds(voucherIdList)
                .subscribe(createPageObserver {
                    redeemedVoucherList.value = list
                })
    }

    /**
     * A null body clears loading but runs no lambda, so the target LiveData keeps its last value;
     * errors clear loading and post the message without touching the counters.
     */
    private fun createPageObserver(onPage: PaginationData<Voucher>.() -> Unit) =
            object : ApiObserver<PaginationData<Voucher>>() {
                override fun setDisposable(d: Disposable) {
                    loading.value = true
                    addDisposable(d)
                }

                override fun onSuccess(data: PaginationData<Voucher>?) {
                    loading.value = false
                    data?.let(onPage)
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    mutableMessage.value = apiErrorModel.message
                }
            }
}
