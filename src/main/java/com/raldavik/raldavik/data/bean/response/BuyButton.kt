package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * Fit-up switch for the buy button; show == 1 shows it.
 */
@JsonClass(generateAdapter = true)
data class BuyButton(
    val show: Int?
)
