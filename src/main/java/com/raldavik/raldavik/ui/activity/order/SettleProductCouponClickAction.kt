/*
 * Holds a coupon id, which may be null, and forwards it to couponSelectedProduct when invoked.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleProductCouponClickAction(
    private val activity: SettleActivity,
    private val couponId: Int?,
) : () -> Unit {
    override fun invoke() {
        activity.settleVM.couponSelectedProduct(couponId)
    }
}
