/*
 * Supplies BaseViewModelFactory with a LegalVM built on the LegalRepository it was given.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.LegalRepository

class LegalVMFactory(private val repo: LegalRepository) : BaseViewModelFactory<LegalVM>() {
    override fun create(): LegalVM {
        return LegalVM(repo)
    }
}
