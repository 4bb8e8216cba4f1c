/*
 * JSON body with a code, plus optional product lines and an optional address id.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdCouponCodeRequest(
    val code: String,
    val products: List<CouponProduct>? = null,
    @Json(name = "address_id") val addressId: Int? = null
)
