/*
 * Shows only the delivery fragment, created with false as its first flag and with the
 * preparation's expected amount and total weight.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag
import com.raldavik.raldavik.ext.addFragment
import com.raldavik.townew.R

class SettleShowDeliveryAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        // Returns without adding anything while preparation data is still null.
        val preparation = activity.settleVM.getPreparation().value ?: return
        activity.deliveryFrag = DeliveryFrag.newInstance(
            false,
            preparation.expectAmount,
            preparation.totalWeight,
        )
        activity.addFragment(R.id.container, activity.deliveryFrag)
    }
}
