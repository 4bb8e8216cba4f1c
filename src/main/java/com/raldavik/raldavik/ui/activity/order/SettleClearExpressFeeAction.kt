/*
 * Clears the express fee choice by passing null to expressSelected.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleClearExpressFeeAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        activity.settleVM.expressSelected(null)
    }
}
