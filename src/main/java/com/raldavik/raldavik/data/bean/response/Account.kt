/*
 * One account entry parsed from JSON, with its binding state under "is_bind".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "is_bind") val isBind: Boolean,
    val type: String,
    val value: String
)
