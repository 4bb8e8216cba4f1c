/*
 * One form field: status, settings, key and an optional column with title and placeholder.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Field(
    val status: String,
    val setting: FormSetting,
    val key: String,
    @Json(name = "field_column") val fieldColumn: FieldColumn?
)
