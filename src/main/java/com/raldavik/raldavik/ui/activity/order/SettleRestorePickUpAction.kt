/*
 * Reapplies the stored note through expressSelectedProduct, passing null once the express panel
 * has cleared it.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleRestorePickUpAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.settleVM.expressSelectedProduct(activity.note)
    }
}
