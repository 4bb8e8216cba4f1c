/*
 * Holds a product SKU read from JSON; every field is nullable, so each key may be absent or null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSku(
    val code: String?,
    val option: List<Option>?,
    @Json(name = "sku_ids") val skuIds: String?,
    @Json(name = "variant_id") val variantId: String?
)
