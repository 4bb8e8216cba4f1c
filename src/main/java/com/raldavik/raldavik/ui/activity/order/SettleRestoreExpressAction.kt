/*
 * Reapplies the fee stored in note through expressSelected; note may be null.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleRestoreExpressAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.settleVM.expressSelected(activity.note)
    }
}
