/*
 * Builds CategoryVM instances around the given repository through the shared base view-model
 * factory.
 */
package com.raldavik.raldavik.viewmodel.category

import categoryrepo.CategoryRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

class CategoryVMFactory (private val categoryRepo: CategoryRepository)
    : BaseViewModelFactory<CategoryVM>() {
    override fun create(): CategoryVM {
        return CategoryVM(categoryRepo)
    }

}
