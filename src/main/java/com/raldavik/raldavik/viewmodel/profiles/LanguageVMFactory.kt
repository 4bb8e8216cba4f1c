/*
 * Supplies BaseViewModelFactory with a LanguageVM built on the LanguageRepository it was given.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.LanguageRepository

class LanguageVMFactory(private val repo: LanguageRepository) : BaseViewModelFactory<LanguageVM>() {
    override fun create(): LanguageVM {
        return LanguageVM(repo)
    }
}
