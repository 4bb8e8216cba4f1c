/*
 * Builds a VoucherVM around the given VoucherService whenever the base factory calls create.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.VoucherService

class VoucherVMFactory(private val repo: VoucherService) : BaseViewModelFactory<VoucherVM>() {
    override fun create(): VoucherVM {
        return VoucherVM(repo)
    }
}
