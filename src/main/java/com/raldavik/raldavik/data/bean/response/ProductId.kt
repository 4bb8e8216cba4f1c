/*
 * Two optional lists of int product ids; product_collection is null when its key is absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductId(
    val products: List<Int>?,
    @Json(name = "product_collection") val productCollection: List<Int>? = null
)
