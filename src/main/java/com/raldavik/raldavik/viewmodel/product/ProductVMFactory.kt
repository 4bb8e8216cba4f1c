package com.raldavik.raldavik.viewmodel.product

import com.raldavik.raldavik.base.BaseViewModelFactory
import repository.ProductRepository

/**
 * Each create call builds a new ProductVM sharing the given repository.
 */
class ProductVMFactory(private val productRepository: ProductRepository) : BaseViewModelFactory<ProductVM>() {

    override fun create(): ProductVM {
        return ProductVM(productRepository)
    }

}
