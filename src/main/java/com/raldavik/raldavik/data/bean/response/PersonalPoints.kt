/*
 * Points name and total, both optional strings, so total_integral is kept as text rather than a
 * number.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalPoints(
    @Json(name = "point_name") val pointName: String?,
    @Json(name = "total_integral") val totalIntegral: String?
)
