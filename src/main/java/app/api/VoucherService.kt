package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.RedeemRequest
import com.raldavik.raldavik.ext.subscribeOnObservable

/**
 * Every call wraps the Observable built by service in subscribeOnObservable, so callers get the
 * same wrapping on all endpoints.
 */
class VoucherService : BaseApiHolder() {

    fun queryVouchersByIds(idList: List<Int>) = (
        service.fetchRedeemedVoucherList(idList)
    ).subscribeOnObservable()

    fun getVoucherCount() = service.getVoucherCount().subscribeOnObservable()

    fun getVoucherDetail(
        id: Int
    ) = (
        service.getVoucherDetail(
            id = id
        )
    ).subscribeOnObservable()

    /**
     * skip and num pass through unchanged; pattern defaults to null when no filter is given.
     */
    fun getVoucherList(
        status: String,
        skip: Int,
        num: Int,
        pattern: String? = null
    ) = (
        service.listVouchers(
            status = status,
            skip = skip,
            num = num,
            pattern = pattern
        )
    ).subscribeOnObservable()

    /**
     * The ids travel inside a RedeemRequest body.
     */
    fun redeemVouchers(
        voucherIdList: List<Int>
    ) = (
        service.redeem(
            redeemRequest = RedeemRequest(
                voucherIdList = voucherIdList
            )
        )
    ).subscribeOnObservable()
}
