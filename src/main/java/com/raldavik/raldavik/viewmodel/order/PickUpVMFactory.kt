package com.raldavik.raldavik.viewmodel.order

import app.api.order.PickUpRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

/**
 * Builds a new PickUpVM around the given PickUpRepository on every create call.
 */
class PickUpVMFactory(private val repository: PickUpRepository) : BaseViewModelFactory<PickUpVM>() {
    override fun create(): PickUpVM {
        return PickUpVM(repository)
    }
}
