/*
 * Submits a checkout for the cart by building an AddCartOrderRequest from the activity's intent,
 * view model, form fields and a set of shared Ref holders. The Ref values are read only when
 * invoke runs. Constructing the object captures the holders, not their contents, so whatever the
 * caller stored in them last is what gets sent.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.request.AddCartOrderRequest
import com.raldavik.raldavik.data.bean.request.AddOrderPickup
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import kotlin.jvm.internal.Ref

/**
 * Ref.ObjectRef boxes let this callable share mutable locals with the code that creates it.
 */
internal class SubmitCartOrder(
    private val activity: SettleActivity,
    private val shippingType: Ref.ObjectRef<String?>,
    private val shopLocationId: Ref.ObjectRef<String?>,
    private val addOrderPickup: Ref.ObjectRef<AddOrderPickup?>,
    private val shippingFee: Ref.ObjectRef<String?>,
    private val customerAddressId: Ref.ObjectRef<Int?>,
    private val shippingName: Ref.ObjectRef<String?>,
    private val deliveryTimeRequest: Ref.ObjectRef<DeliveryTimeRequest?>
) : () -> Unit {
    override fun invoke() {
        // Point use follows the terms checkbox through isUsePoints, and the order source is fixed
        // to APP.
        activity.settleVM.addOrderCheckout(
            AddCartOrderRequest(
                SettleActivity.getCardIdsOf(activity.intent),
                activity.settleVM.lastCouponId,
                shippingType.element,
                shopLocationId.element,
                addOrderPickup.element,
                activity.paymentType,
                shippingFee.element,
                activity.binding.productSettleView.note,
                "APP",
                activity.binding.productSettleView.email,
                customerAddressId.element,
                shippingName.element,
                activity.memberDiscountId,
                AddCartOrderRequest.isUsePoints(activity.isTermsAccepted),
                deliveryTimeRequest.element
            )
        )
    }
}
