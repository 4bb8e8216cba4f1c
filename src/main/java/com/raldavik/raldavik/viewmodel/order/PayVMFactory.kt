package com.raldavik.raldavik.viewmodel.order

import app.api.order.PaymentRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

/**
 * Builds a new PayVM around the given PaymentRepository on every create call.
 */
class PayVMFactory(private val payRepository: PaymentRepository) : BaseViewModelFactory<PayVM>() {
    override fun create(): PayVM {
        return PayVM(payRepository)
    }
}
