/*
 * Clears the product-side express choice by passing null to expressSelectedProduct.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleClearExpressAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.settleVM.expressSelectedProduct(null)
    }
}
