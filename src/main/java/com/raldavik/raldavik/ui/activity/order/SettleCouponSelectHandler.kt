/*
 * Turns a chosen coupon id, which may be null, into two candidate actions and passes both to
 * routeBySettleType, the product action first.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleCouponSelectHandler(private val activity: SettleActivity) : (Int?) -> Unit {
    override fun invoke(couponId: Int?) {
        activity.routeBySettleType(
            SettleProductCouponClickAction(activity, couponId),
            SettleCouponClickAction(activity, couponId),
        )
    }
}
