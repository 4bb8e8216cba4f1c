/*
 * Receives a typed coupon code and asks the coupon view model to validate it against the
 * activity's coupon products, choosing the call by which settle fragment is showing.
 */
package com.raldavik.raldavik.ui.activity.order

internal class CouponSearchListener(private val activity: SettleActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only the delivery page passes its address along with the code
        if (activity.deliveryFrag?.isVisible == true) {
            activity.couponVM.validateCode(
                it,
                activity.couponProducts,
                activity.deliveryFrag?.addressId
            )
        }
        // This is a separate check rather than an else, so when neither fragment is visible the
        // code is not validated at all.
        if (activity.pickUpFrag?.isVisible == true) {
            activity.couponVM.validateCode(
                it,
                activity.couponProducts
            )
        }
    }
}
