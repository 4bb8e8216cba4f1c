/*
 * Supplies BaseViewModelFactory with an AddressVM built on the AddressRepository it was given.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.AddressRepository

class AddressVMFactory(private val repo: AddressRepository) : BaseViewModelFactory<AddressVM>() {
    override fun create(): AddressVM {
        return AddressVM(repo)
    }
}
