/*
 * Reloads coupons for the activity's couponProducts, passing true as the second argument.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleRefreshCouponProductsAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.settleVM.fetchCoupons(activity.couponProducts, true)
    }
}
