/*
 * Builds SearchVM instances through BaseViewModelFactory, passing in the given SearchRepository.
 */
package com.raldavik.raldavik.viewmodel.home

import com.raldavik.raldavik.base.BaseViewModelFactory

import repository.SearchRepository

class SearchVMFactory(private val searchRepo: SearchRepository) : BaseViewModelFactory<SearchVM>() {
    override fun create(): SearchVM {
        return SearchVM(searchRepo)
    }
}
