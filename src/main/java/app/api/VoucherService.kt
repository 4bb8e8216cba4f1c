package app.api

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.RedeemRequest
import com.raldavik.raldavik.ext.subscribeOnObservable

/**
 * Every call wraps the Observable built by service in subscribeOnObservable, so callers get the
 * same wrapping on all endpoints.
 */
class VoucherService : BaseApiHolder() {

    fun queryVouchersByIds(idList: List<Int>) = subscribeOnObservable(
        service.fetchRedeemedVoucherList(idList)
    )

    fun getVoucherCount() = subscribeOnObservable(service.getVoucherCount())

    fun getVoucherDetail(
        id: Int
    ) = subscribeOnObservable(
        service.getVoucherDetail(
            id = id
        )
    )

    /**
     * skip and num pass through unchanged; pattern defaults to null when no filter is given.
     */
    fun getVoucherList(
        status: String,
        skip: Int,
        num: Int,
        pattern: String? = null
    ) = subscribeOnObservable(
        service.listVouchers(
            status = status,
            skip = skip,
            num = num,
            pattern = pattern
        )
    )

    /**
     * The ids travel inside a RedeemRequest body.
     */
    fun redeemVouchers(
        voucherIdList: List<Int>
    ) = subscribeOnObservable(
        service.redeem(
            redeemRequest = RedeemRequest(
                voucher_ids = voucherIdList
            )
        )
    )
}
