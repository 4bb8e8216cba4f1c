/*
 * Supplies BaseViewModelFactory with an AccountSecurityVM built around the
 * AccountSecurityRepository it was given.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.AccountSecurityRepository

class AccountSecurityVMFactory(private val repo: AccountSecurityRepository) :
    BaseViewModelFactory<AccountSecurityVM>() {
    override fun create() = AccountSecurityVM(repo)
}
