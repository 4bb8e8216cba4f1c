/*
 * Three required color strings for the bottom menu.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomMenuColor(
    val backgroundColor: String,
    val selectColor: String,
    val textColor: String
)
