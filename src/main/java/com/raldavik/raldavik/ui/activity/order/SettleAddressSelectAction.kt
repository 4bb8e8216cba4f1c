/*
 * Reacts to an address pick by reloading coupons for the activity's couponProducts, with
 * couponBlocked set and the picked address id.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.ExpressAddress

class SettleAddressSelectAction(private val activity: SettleActivity) : (ExpressAddress?) -> Unit {
    override fun invoke(address: ExpressAddress?) {
        // A null address gives a null addressId, and the reload still runs.
        activity.settleVM.fetchCoupons(
            productList = activity.couponProducts,
            couponBlocked = true,
            addressId = address?.id,
        )
    }
}
