/*
 * Product id, cover and quantity; all three JSON keys are required and none may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoShippingProduct(
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_cover") val productCover: String,
    @Json(name = "product_quantity") val productQuantity: Int
)
