package com.raldavik.raldavik.ui.activity.order

/**
 * A null coupon id is passed straight to couponSelected.
 */
class SettleCouponClickAction(
    private val activity: SettleActivity,
    private val couponId: Int?,
) : () -> Unit {
    override fun invoke() {
        activity.settleVM.couponSelected(couponId)
    }
}
