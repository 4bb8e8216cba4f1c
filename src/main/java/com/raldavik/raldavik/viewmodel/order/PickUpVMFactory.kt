package com.raldavik.raldavik.viewmodel.order

import app.api.order.PickUpRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

/**
 * Builds a new PickUpVM around the given PickUpRepository on every createViewModel call.
 */
class PickUpVMFactory(private val repository: PickUpRepository) : BaseViewModelFactory<PickUpVM>() {
    override fun createViewModel(): PickUpVM {
        return PickUpVM(repository)
    }
}
