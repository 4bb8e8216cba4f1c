/*
 * One choice within an option group, with its prices kept as strings and an optional disabled
 * flag.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One choice of an OptionGroup; addPrice is added to the product price per unit taken.
 */
@JsonClass(generateAdapter = true)
data class OptionGroupItem(
    val id: String,
    val name: String,
    @Json(name = "add_price") val addPrice: String,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "max_quantity") val maxQuantity: Int,
    val sort: Int,
    val disabled: Int?
) {
    /**
     * Only disabled 1 disables the item; null, 0 or any other value leaves it enabled.
     */
    val isEnabled: Boolean
        get() = disabled != 1
}
