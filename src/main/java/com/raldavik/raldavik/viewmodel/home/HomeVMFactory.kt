/*
 * Supplies HomeVM instances. Each call to create passes the same four repositories held by this
 * factory: home, product, blog video and config, in the order HomeVM's constructor expects.
 */
package com.raldavik.raldavik.viewmodel.home

import com.raldavik.raldavik.base.BaseViewModelFactory
import configrepo.ConfigRepository
import homerepo.BlogVideoRepository
import homerepo.HomeRepository
import repository.ProductRepository

class HomeVMFactory(
    private val homeRepo: HomeRepository,
    private val productRepo: ProductRepository,
    private val blogVideoRepo: BlogVideoRepository,
    private val configRepo: ConfigRepository
) :
    BaseViewModelFactory<HomeVM>() {

    override fun create(): HomeVM = HomeVM(homeRepo, productRepo, blogVideoRepo, configRepo)
}
