/*
 * Shows only the pick-up fragment and, once it reports ready, reloads coupons for couponProducts.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.ext.addFragment
import com.raldavik.raldavik.ui.fragment.order.PickUpFrag
import com.raldavik.townew.R

class SettleShowPickUpAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        // The flags are false then true, where the two-panel setup passes a single true.
        activity.pickUpFrag = PickUpFrag.newInstance(false, true)
        activity.addFragment(R.id.container, activity.pickUpFrag)
        activity.pickUpFrag?.setReadyCallback(SettleRefreshCouponProductsAction(activity))
    }
}
