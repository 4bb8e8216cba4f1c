/*
 * Builds MyCouponVM instances for BaseViewModelFactory, passing in the CouponRepository it was
 * given.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.CouponRepository
import com.raldavik.raldavik.base.BaseViewModelFactory

class MyCouponVMFactory(private val myCouponRepo: CouponRepository) : BaseViewModelFactory<MyCouponVM>() {
    override fun create(): MyCouponVM = MyCouponVM(myCouponRepo)

}
