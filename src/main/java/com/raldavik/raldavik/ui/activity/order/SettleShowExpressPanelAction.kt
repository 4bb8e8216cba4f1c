/*
 * Switches from the delivery fragment to pick-up, drops the stored note, turns off keepCoupons and
 * clears the matching express selection.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.ext.hideFragment
import com.raldavik.raldavik.ext.showFragment

class SettleShowExpressPanelAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.hideFragment(activity.deliveryFrag)
        activity.showFragment(activity.pickUpFrag)
        activity.keepCoupons = false
        activity.note = null
        // Runs after note is set to null, so a later restore action reapplies null unless a new
        // fee arrives first.
        activity.routeBySettleType(
            SettleClearExpressAction(activity),
            SettleClearExpressFeeAction(activity),
        )
    }
}
