package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * One discount line of the cart; type "auto" is an automatic discount, anything else a manual
 * one. Same shape as the order's Discounts.
 */
@JsonClass(generateAdapter = true)
data class CartDiscount(
    val amount: String?,
    val title: String?,
    val type: String?
)
