/*
 * Gives the base factory MediaVM instances that all share the repository passed to this factory.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.OssRepository

import com.raldavik.raldavik.base.BaseViewModelFactory

class MediaVMFactory(private val repository: OssRepository) : BaseViewModelFactory<MediaVM>() {
    override fun create(): MediaVM = MediaVM(repository)
}
