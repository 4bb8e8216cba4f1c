/*
 * Builds FormVM instances around the given repository through the shared base view-model factory.
 */
package com.raldavik.raldavik.viewmodel.config

import com.raldavik.raldavik.base.BaseViewModelFactory
import configrepo.FormRepository

class FormVMFactory(private val repo: FormRepository)
    : BaseViewModelFactory<FormVM>() {

    override fun create(): FormVM {
        return FormVM(repo)
    }

}
