/*
 * A product specification as JSON: product and variant ids as strings, and the chosen options
 * under the key "option".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificationRequest(
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_variant_id") val productVariantId: String,
    @Json(name = "option") val productOption: List<SpecificationProductOption>
)
