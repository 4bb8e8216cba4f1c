/*
 * One form field as JSON; isRequired is excluded, so only key and value are written.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormData(
    val key: String,
    val value: Any,
    @Json(ignore = true) val isRequired: Boolean = false
)
