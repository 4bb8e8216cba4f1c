/*
 * Gives the base factory MemberVM instances that all share the repository passed to this factory.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.MemberRepository

import com.raldavik.raldavik.base.BaseViewModelFactory

class MemberVMFactory(private val repository: MemberRepository) : BaseViewModelFactory<MemberVM>() {
    override fun create(): MemberVM = MemberVM(repository)
}
