package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product list item's discount: type "auto" shows the badge, "flash_sale" the countdown of
 * countTime seconds.
 */
@JsonClass(generateAdapter = true)
data class Discount(
    val type: String?,
    @Json(name = "count_time") val countTime: Long?
)
