/*
 * Holds a country's long and short names, read from the snake_case JSON keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "long_name")
    val longName: String,
    @Json(name = "short_name")
    val shortName: String
)
