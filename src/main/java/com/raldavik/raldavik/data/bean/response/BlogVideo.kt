/*
 * A video card; like and isLike are var so the card can change in place, and likeText prints the
 * full count, 1200 as "1200".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogVideo(
    val id: Int,
    var like: Long,
    val cover: String,
    @Json(name = "is_like") var isLike: Int,
    val title: String
) {
    /**
     * The like count as shown under the cover.
     */
    fun likeText(): String = like.toString()
}
