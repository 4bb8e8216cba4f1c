/*
 * Holds a video search hit: cover, numeric id and title.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchVideo(
    val cover: String,
    val id: Int,
    val title: String
)
