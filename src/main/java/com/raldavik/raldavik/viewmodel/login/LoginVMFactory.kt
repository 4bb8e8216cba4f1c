/*
 * Builds LoginVM for BaseViewModelFactory, passing on the AccountRepository this factory was
 * constructed with.
 */
package com.raldavik.raldavik.viewmodel.login

import com.raldavik.raldavik.base.BaseViewModelFactory
import app.account.AccountRepository

class LoginVMFactory(
    private val loginRepo: AccountRepository
) : BaseViewModelFactory<LoginVM>() {
    override fun create(): LoginVM {
        return LoginVM(loginRepo)
    }
}
