package com.raldavik.raldavik.viewmodel.order

import app.api.order.ShippingRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

/**
 * Builds a new DeliveryVM around the given ShippingRepository on every create call.
 */
class DeliveryVMFactory(private val repository: ShippingRepository) : BaseViewModelFactory<DeliveryVM>() {
    override fun create(): DeliveryVM {
        return DeliveryVM(repository)
    }
}
