/*
 * Builds a BlogVideoVM from the BlogVideoRepository that the factory is given.
 */
package com.raldavik.raldavik.viewmodel.home

import com.raldavik.raldavik.base.BaseViewModelFactory
import homerepo.BlogVideoRepository

class BlogVideoVMFactory(private val repo: BlogVideoRepository) :
    BaseViewModelFactory<BlogVideoVM>() {

    override fun create(): BlogVideoVM = BlogVideoVM(repo)
}
