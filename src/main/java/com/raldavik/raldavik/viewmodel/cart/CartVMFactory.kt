/*
 * Supplies BaseViewModelFactory with CartVM instances, all built around the one repository given
 * here.
 */
package com.raldavik.raldavik.viewmodel.cart

import com.raldavik.raldavik.base.BaseViewModelFactory
import repository.CartRepository

class CartVMFactory(private val repository: CartRepository) : BaseViewModelFactory<CartVM>() {

    override fun create(): CartVM {
        return CartVM(repository)
    }
}
