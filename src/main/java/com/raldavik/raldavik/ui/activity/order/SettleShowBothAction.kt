/*
 * Builds both the pick-up and delivery fragments in one container, shows delivery first, and wires
 * each fragment's callback to switch to the other.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.ext.addFragment
import com.raldavik.raldavik.ext.hideFragment
import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag
import com.raldavik.raldavik.ui.fragment.order.PickUpFrag
import com.raldavik.townew.R

class SettleShowBothAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing until preparation data has loaded; a null value returns before any fragment
        // is created.
        val preparation = activity.settleVM.getPreparation().value ?: return
        activity.pickUpFrag = PickUpFrag.newInstance(true)
        activity.deliveryFrag = DeliveryFrag.newInstance(
            true,
            preparation.expectAmount,
            preparation.totalWeight,
        )
        activity.addFragment(R.id.container, activity.pickUpFrag)
        activity.addFragment(R.id.container, activity.deliveryFrag)
        // Both fragments share the container, so hiding pick-up leaves only delivery visible.
        activity.hideFragment(activity.pickUpFrag)
        // Delivery's submit hides delivery, shows pick-up and clears note; pick-up's click does
        // the reverse and reapplies note.
        activity.deliveryFrag?.submitCallback = SettleShowExpressPanelAction(activity)
        activity.pickUpFrag?.setClickCallback(SettleShowPickUpExpressAction(activity))
    }
}
