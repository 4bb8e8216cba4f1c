/*
 * Creates SettleVM instances with the given CheckoutRepository for the base view-model factory.
 */
package com.raldavik.raldavik.viewmodel.order

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.order.CheckoutRepository

class SettleVMFactory(
    private val repository: CheckoutRepository
) : BaseViewModelFactory<SettleVM>() {

    override fun create(): SettleVM {
        return SettleVM(repository)
    }
}
