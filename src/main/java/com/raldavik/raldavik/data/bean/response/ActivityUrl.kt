/*
 * Link target with nullable url, name and type.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityUrl(
    val url: String?,
    val name: String?,
    val type: String?
)
