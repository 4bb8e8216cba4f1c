/*
 * Holds three required strings, read from the JSON keys pareq, md and termurl.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwData(
    @Json(name = "pareq")
    val pareQ: String,
    val md: String,
    @Json(name = "termurl")
    val termUrl: String
)
