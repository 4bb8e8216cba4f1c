/*
 * Order counts in which the JSON key processing is read into the property named unused.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCount(
    val unpaid: Int,
    @Json(name = "processing") val unused: Int
)
