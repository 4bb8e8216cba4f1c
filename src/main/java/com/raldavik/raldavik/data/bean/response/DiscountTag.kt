package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * Fit-up switch for the discount label; show == 1 shows it.
 */
@JsonClass(generateAdapter = true)
data class DiscountTag(
    val show: Int?
)
