/*
 * Holds a title's show flag, link and text, each optional.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleLink(
    val show: Int?,
    val link: Link?,
    val text: String?
)
