/*
 * Builds MineOrderVM instances for BaseViewModelFactory, passing in the OrderRepository it was
 * given.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.OrderRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

class MineOrderVMFactory(private val orderRepo: OrderRepository) : BaseViewModelFactory<MineOrderVM>() {
    override fun create(): MineOrderVM = MineOrderVM(orderRepo)

}
