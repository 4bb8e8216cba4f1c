/*
 * Holds a fee string and applies it through expressSelectedProduct when invoked.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleFeeDeliveryAction(
    private val activity: SettleActivity,
    private val fee: String,
) : () -> Unit {
    override fun invoke() {
        activity.settleVM.expressSelectedProduct(fee)
    }
}
