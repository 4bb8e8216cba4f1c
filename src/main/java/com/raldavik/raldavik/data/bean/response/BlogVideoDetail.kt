/*
 * One video with the lists before and after it, all required.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogVideoDetail(
    val podcast: VideoDetail,
    val next: List<VideoDetail>,
    val pre: List<VideoDetail>
)
