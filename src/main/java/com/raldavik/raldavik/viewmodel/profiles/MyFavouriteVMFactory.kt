/*
 * Builds MyFavouriteVM for BaseViewModelFactory by passing along the ContentRepository given to
 * its constructor.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory
import app.api.ContentRepository

class MyFavouriteVMFactory(private val myFavouriteRepo: ContentRepository) : BaseViewModelFactory<MyFavouriteVM>() {
    override fun create() = MyFavouriteVM(myFavouriteRepo)
}
