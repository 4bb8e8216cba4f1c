/*
 * JSON body with the chosen specification under "product" and the quantity as a string.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCartRequest(
    @Json(name = "product") val specification: SpecificationRequest,
    val quantity: String
)
