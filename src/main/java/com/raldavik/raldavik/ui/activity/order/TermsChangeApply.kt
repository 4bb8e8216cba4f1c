package com.raldavik.raldavik.ui.activity.order

/**
 * Keeps the flag from construction and forwards it to balanceSelectedProduct.
 */
internal class TermsChangeApply(private val activity: SettleActivity, private val t: Boolean) :
    () -> Unit {
    override fun invoke() {
        activity.settleVM.balanceSelectedProduct(t)
    }
}
