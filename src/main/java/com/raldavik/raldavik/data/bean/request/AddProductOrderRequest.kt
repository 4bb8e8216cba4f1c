/*
 * Describes the JSON body for adding a product order: each property maps to a snake_case key
 * through @Json, and every property has a default so a caller can leave any of them out. The
 * companion holds string constants and two small conversion helpers.
 */
package com.raldavik.raldavik.data.bean.request

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductOrderRequest(
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "product_variant_id") val productVariantId: String? = null,
    val quantity: String? = null,
    @Json(name = "discount_id") val couponId: Int? = 0,
    @Json(name = "product_option") val productOption: List<ProductOption>? = null,
    val type: String? = null,
    val email: String? = null,
    @Json(name = "shipping_type") val shippingType: String? = null,
    @Json(name = "local_id") val localId: String? = null,
    val pickup: AddOrderPickup? = null,
    @Json(name = "shipping_fee") val shippingFee: String? = null,
    val note: String? = null,
    val platform: String = "APP",
    @Json(name = "customer_address_id") val customerAddressId: Int? = null,
    @Json(name = "member_id") val memberId: Int? = null,
    @Json(name = "member_redeem") val memberRedeem: Int? = null,
    val name: String? = null,
    @Json(name = "delivery_time") val deliveryTime: DeliveryTimeRequest? = null,
) {
    companion object {
        const val LOCAL_DELIVERY = "local_delivery"
        const val SHIPPING = "shipping"
        const val VIRTUAL = "virtual"
        const val DELIVERY = "delivery"
        const val PICKUP = "pickup"
        const val VOUCHER = "voucher"

        /**
         * Maps LOCAL_DELIVERY to DELIVERY and returns any other value, null included, unchanged;
         * e.g. "local_delivery" becomes "delivery" while "pickup" stays "pickup".
         */
        fun typeDeliveryVariant(deliveryType: String?): String? {
            return if (deliveryType == LOCAL_DELIVERY) {
                DELIVERY
            } else {
                deliveryType
            }
        }

        /**
         * Turns the flag into 1 for true and 0 for false.
         */
        fun isUsePoints(isUsePoints: Boolean): Int {
            return if (isUsePoints) 1 else 0
        }
    }
}
