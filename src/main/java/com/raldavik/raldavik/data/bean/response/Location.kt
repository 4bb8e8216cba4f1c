package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * Coordinates of a place. Moshi reads a JSON number into a String as its text, so numeric lat/lng
 * arrive here as they were sent.
 */
@JsonClass(generateAdapter = true)
data class Location(
    val lat: String?,
    val lng: String?
)
