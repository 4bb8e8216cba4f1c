/*
 * Supplies BaseViewModelFactory with an ActivitiesVM built on the given ActivitiesRepo.
 */
package com.raldavik.raldavik.viewmodel.activities

import com.raldavik.raldavik.base.BaseViewModelFactory
import repository.ActivitiesRepo

class ActivitiesVMFactory(private val activitiesRepo: ActivitiesRepo) :
    BaseViewModelFactory<ActivitiesVM>() {
    override fun create(): ActivitiesVM {
        return ActivitiesVM(activitiesRepo)
    }
}
