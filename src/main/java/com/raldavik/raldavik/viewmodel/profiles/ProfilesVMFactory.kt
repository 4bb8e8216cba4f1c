/*
 * Builds a ProfilesVM around the repository it was given, through the base factory's create hook.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory

import app.api.UserCenterRepository

class ProfilesVMFactory(private val profilesRepo: UserCenterRepository) : BaseViewModelFactory<ProfilesVM>() {
    override fun create(): ProfilesVM {
        return ProfilesVM(profilesRepo)
    }
}
