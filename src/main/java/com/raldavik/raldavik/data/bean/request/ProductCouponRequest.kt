/*
 * JSON body listing CouponProduct lines, with an optional "address_id".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCouponRequest(
    val products: List<CouponProduct>,
    @Json(name = "address_id") val addressId: Int? = null
)
