/*
 * Holds a fee string and applies it through expressSelected when invoked.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleFeeExpressAction(
    private val activity: SettleActivity,
    private val fee: String,
) : () -> Unit {
    override fun invoke() {
        activity.settleVM.expressSelected(fee)
    }
}
