/*
 * Field setting with a required view_is_display integer flag.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldSetting(
    @Json(name = "view_is_display") val viewIsDisplay: Int
)
