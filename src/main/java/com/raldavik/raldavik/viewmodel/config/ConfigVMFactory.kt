/*
 * Builds ConfigVM instances around the given repository through the shared base view-model
 * factory.
 */
package com.raldavik.raldavik.viewmodel.config

import com.raldavik.raldavik.base.BaseViewModelFactory
import configrepo.ConfigRepository

class ConfigVMFactory(private val repo: ConfigRepository)
    : BaseViewModelFactory<ConfigVM>() {
    override fun create(): ConfigVM {
        return ConfigVM(repo)
    }

}
