/*
 * One product line as JSON: amount as a string, count as an int, ids under snake_case keys, and
 * the variant id may be null.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponProduct(
    val amount: String,
    val num: Int,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "product_variant_id") val productVariantId: String? = null
)
