/*
 * City name in long and short form, read from long_name and short_name.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "long_name") val longName: String,
    @Json(name = "short_name") val shortName: String
)
