/*
 * Switches back from pick-up to delivery and reapplies the fee kept in note, undoing the clearing
 * done when the express panel was shown.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.ext.hideFragment
import com.raldavik.raldavik.ext.showFragment

class SettleShowPickUpExpressAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.hideFragment(activity.pickUpFrag)
        activity.showFragment(activity.deliveryFrag)
        activity.routeBySettleType(
            SettleRestorePickUpAction(activity),
            SettleRestoreExpressAction(activity),
        )
    }
}
