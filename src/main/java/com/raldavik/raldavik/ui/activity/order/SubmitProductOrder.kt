/*
 * Places a single-product order. It decodes the selected options, stored as JSON in the activity's
 * intent, into a ProductOption list. It then combines them with the product, variant, quantity,
 * coupon, payment, contact and shipping data into an AddProductOrderRequest for the settle view
 * model. Shipping values come from Ref holders read at invoke time, so they reflect whatever the
 * caller assigned last.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.request.AddOrderPickup
import com.raldavik.raldavik.data.bean.request.AddProductOrderRequest
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.util.JsonUtils
import kotlin.jvm.internal.Ref

internal class SubmitProductOrder(
    private val activity: SettleActivity,
    private val shippingFee: Ref.ObjectRef<String?>,
    private val shopLocationId: Ref.ObjectRef<String?>,
    private val addOrderPickup: Ref.ObjectRef<AddOrderPickup?>,
    private val shippingType: Ref.ObjectRef<String?>,
    private val customerAddressId: Ref.ObjectRef<Int?>,
    private val shippingName: Ref.ObjectRef<String?>,
    private val deliveryTimeRequest: Ref.ObjectRef<DeliveryTimeRequest?>
) : () -> Unit {
    override fun invoke() {
        SettleActivity.getProductOptionsOf(activity.intent).let {
            val list =
                JsonUtils.moshi.adapter<List<ProductOption>>(ProductOptionListType().type).fromJson(it)
            // When fromJson returns null, for example for the JSON literal null, no request is
            // sent. Malformed JSON throws from fromJson and never reaches this point.
            list?.let {
                val addProductOrderRequest = AddProductOrderRequest(
                    SettleActivity.getProductIdOf(activity.intent),
                    SettleActivity.getVariantIdOf(activity.intent),
                    SettleActivity.getQuantityOf(activity.intent),
                    activity.settleVM.lastCouponId,
                    list,
                    activity.paymentType,
                    activity.binding.productSettleView.email,
                    shippingType.element,
                    shopLocationId.element,
                    addOrderPickup.element,
                    shippingFee.element,
                    activity.binding.productSettleView.note,
                    "APP",
                    customerAddressId.element,
                    activity.memberDiscountId,
                    AddProductOrderRequest.isUsePoints(activity.isTermsAccepted),
                    shippingName.element,
                    deliveryTimeRequest.element
                )
                activity.settleVM.addOrderProduct(addProductOrderRequest)
            }
        }
    }
}
