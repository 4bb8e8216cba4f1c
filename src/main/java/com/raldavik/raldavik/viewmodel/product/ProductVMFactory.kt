package com.raldavik.raldavik.viewmodel.product

import com.raldavik.raldavik.base.BaseViewModelFactory
import repository.ProductRepository

/**
 * Each createViewModel call builds a new ProductVM sharing the given repository.
 */
class ProductVMFactory(private val productRepository: ProductRepository) : BaseViewModelFactory<ProductVM>() {

    override fun createViewModel(): ProductVM {
        return ProductVM(productRepository)
    }

}
