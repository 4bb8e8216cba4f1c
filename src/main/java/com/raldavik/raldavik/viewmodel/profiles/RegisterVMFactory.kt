/*
 * Builds a RegisterVM bound to the given LoginRepository each time the base factory calls create.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.LoginRepository

class RegisterVMFactory(private val repo: LoginRepository) : BaseViewModelFactory<RegisterVM>() {
    override fun create(): RegisterVM {
        return RegisterVM(repo)
    }
}
