/*
 * A single-product checkout as JSON: amount, ids and quantity go as strings, the chosen options as
 * a list, and the optional fields default to null.
 */
package com.raldavik.raldavik.data.bean.request

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * customerCouponId is written under "discount_id", so the JSON key differs from the property name.
 */
@JsonClass(generateAdapter = true)
data class OrderCheckOutRequest(
    val amount: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_variant_id") val productVariantId: String,
    val quantity: String,
    @Json(name = "discount_id") val customerCouponId: Int? = null,
    @Json(name = "product_option") val productOption: List<ProductOption>,
    @Json(name = "shipping_fee") val shippingFee: String? = null,
    @Json(name = "points_redeem") val pointsRedeem: Int? = null,
    @Json(name = "use_coupon") val useCoupon: Int? = null
)
