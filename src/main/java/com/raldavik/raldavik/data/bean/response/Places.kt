/*
 * Models a JSON object of three required strings, reading formatted_address and place_id into
 * camelCase properties.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Places(
    @Json(name = "formatted_address") val formattedAddress: String,
    val name: String,
    @Json(name = "place_id") val placeId: String,
)
