/*
 * Describes one product line decoded from JSON by Moshi's generated adapter. It adds two display
 * helpers: a quantity label and a check for whether a non-zero original price exists.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Products(
    val id: Int,
    val cover: String,
    val price: String,
    val quantity: Int,
    val title: String,
    @Json(name = "is_charge_tax") val isChargeTax: Int,
    @Json(name = "discount_price") val discountPrice: String,
    @Json(name = "item_str") val itemStr: String,
    @Json(name = "kilograms_weight") val kilogramsWeight: String,
    val option: List<ProductOption>,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_variant_id") val productVariantId: String? = null,
) {
    /**
     * For a quantity of 3 this yields "x3".
     */
    fun getItemProductQuantity() = "x$quantity"

    /**
     * Compares text only, so "0", "0.0" and "0.00" hide the original price while any other
     * spelling, such as "00", counts as shown.
     */
    fun isShowOriginalPrice() =
       originalPrice != "0" &&
           originalPrice != "0.00" &&
           originalPrice != "0.0"
}
