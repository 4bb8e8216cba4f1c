/*
 * Carries the required mw_url and mw_data JSON fields under Kotlin property names.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDS(
    @Json(name = "mw_url") val mwUrl: String,
    @Json(name = "mw_data") val mwData: MwData
)
