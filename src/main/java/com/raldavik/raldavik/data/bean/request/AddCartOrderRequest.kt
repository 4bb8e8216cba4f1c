/*
 * Request body for creating an order from cart entries, serialized by Moshi. The @Json names map
 * the camelCase properties to snake_case keys. Most fields default to null, but couponId defaults
 * to 0 and platform to "APP".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi codegen build the adapter at compile time, and that adapter applies
 * the constructor defaults when a key is absent.
 */
@JsonClass(generateAdapter = true)
data class AddCartOrderRequest(
    @Json(name = "cart_ids")
    val cartIds: List<Int> ?= null,
    @Json(name = "coupon_id")
    val couponId: Int? = 0,
    @Json(name = "shipping_type")
    val shippingType: String? = null,
    @Json(name = "local_id")
    val localId: String? = null,
    val pickup: AddOrderPickup? = null,
    val type: String? = null,
    @Json(name = "shipping_fee")
    val shippingFee: String? = null,
    val note: String? = null,
    val platform: String = "APP",
    val email: String? = null,
    @Json(name = "customer_address_id")
    val customerAddressId: Int? = null,
    val name: String? = null,
    @Json(name = "member_id")
    val memberId: Int? = null,
    @Json(name = "member_redeem")
    val memberRedeem: Int? = null,
    @Json(name = "delivery_time")
    val deliveryTime: DeliveryTimeRequest ?= null,
) {
    companion object {
        /**
         * Maps true to 1 and false to 0, for sending a yes/no choice where the request expects an
         * Int flag.
         */
        fun isUsePoints(isUsePoints: Boolean) = if (isUsePoints) 1 else 0
    }
}
