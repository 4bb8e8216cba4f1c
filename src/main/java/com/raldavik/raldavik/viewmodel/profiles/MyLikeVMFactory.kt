/*
 * Supplies BaseViewModelFactory with a MyLikeVM built around the ActivityRepository passed in.
 */
package com.raldavik.raldavik.viewmodel.profiles

import com.raldavik.raldavik.base.BaseViewModelFactory
import app.api.ActivityRepository

class MyLikeVMFactory(private val repo: ActivityRepository) : BaseViewModelFactory<MyLikeVM>() {
    override fun create() = MyLikeVM(repo)
}
