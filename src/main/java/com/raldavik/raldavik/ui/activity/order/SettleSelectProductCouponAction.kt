/*
 * Selects a coupon by sending the info's customerCouponId to couponSelectedProduct rather than
 * couponSelected.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.CouponCodeInfo

class SettleSelectProductCouponAction(
    private val activity: SettleActivity,
    private val info: CouponCodeInfo,
) : () -> Unit {
    override fun invoke() {
        activity.settleVM.couponSelectedProduct(info.customerCouponId)
    }
}
