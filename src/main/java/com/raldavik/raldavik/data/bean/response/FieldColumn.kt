/*
 * Field column text: an optional title and a required placeholder.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldColumn(
    val title: String?,
    val placeholder: String
)
