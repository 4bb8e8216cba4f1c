package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShelfProductData(
    @Json(name = "field_name") val fieldName: String,
    @Json(name = "field_setting") val fieldSetting: FieldSetting,
    val value: String
)
