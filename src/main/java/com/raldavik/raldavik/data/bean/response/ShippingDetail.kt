/*
 * Holds one shipped line: its detail id, its quantity and an optional cover that is null when
 * absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingDetail(
    @Json(name = "detail_id") val detailId: String,
    val quantity: Int,
    val cover: String? = null
)
