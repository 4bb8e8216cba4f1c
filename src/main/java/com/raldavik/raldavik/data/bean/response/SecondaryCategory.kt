/*
 * Holds a secondary category whose JSON fields are all optional; isChecked is local selection
 * state that Moshi neither reads nor writes.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryCategory(
    val id: Int? = null,
    val title: String? = null,
    val cover: String? = null,
    @Json(ignore = true) var isChecked: Boolean = false
)
