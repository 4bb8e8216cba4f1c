/*
 * JSON body with a nullable quantity string.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartsQuantityRequest(
    val quantity: String?
)
