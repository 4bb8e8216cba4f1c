/*
 * One chosen option. id and num are required strings, and optionGroupId is null when its key is
 * absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "option_group_id") val optionGroupId: String? = null,
    val id: String,
    val num: String
)
