package com.raldavik.raldavik.viewmodel.order

import app.api.order.ShippingRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

/**
 * Builds a new DeliveryVM around the given ShippingRepository on every createViewModel call.
 */
class DeliveryVMFactory(private val repository: ShippingRepository) : BaseViewModelFactory<DeliveryVM>() {
    override fun createViewModel(): DeliveryVM {
        return DeliveryVM(repository)
    }
}
