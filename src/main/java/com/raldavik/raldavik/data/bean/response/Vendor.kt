/*
 * Holds a vendor's id, name, name_letter and last applicable time, each a required string.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vendor(
    val id: String,
    @Json(name = "last_applicable_time") val lastApplicableTime: String,
    val name: String,
    @Json(name = "name_letter") val nameLetter: String
)
