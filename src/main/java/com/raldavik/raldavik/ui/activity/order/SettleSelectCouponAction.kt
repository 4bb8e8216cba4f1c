/*
 * Selects the coupon described by a CouponCodeInfo by sending its customerCouponId to
 * couponSelected.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.CouponCodeInfo

class SettleSelectCouponAction(
    private val activity: SettleActivity,
    private val info: CouponCodeInfo,
) : () -> Unit {
    override fun invoke() {
        activity.settleVM.couponSelected(info.customerCouponId)
    }
}
