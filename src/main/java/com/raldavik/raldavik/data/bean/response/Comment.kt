/*
 * One user comment; only id is required, and is_self, an integer flag, may be null like the rest.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    val id: Int,
    val comment: String?,
    val cover: String?,
    val name: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "is_self") val isSelf: Int?
)
