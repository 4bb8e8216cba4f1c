/*
 * An activity card parsed from JSON; the like state is kept as the integer isLike, and isLiked and
 * setLike translate it to and from a boolean.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activities(
    @Json(name = "activity_url") val activityUrl: ActivityUrl,
    val address: Address?,
    val countdown: Long?,
    @Json(name = "countdown_display") val countdownDisplay: String,
    val cover: String,
    @Json(name = "ends_at") val endsAt: String?,
    val id: Int,
    @Json(name = "is_like") var isLike: Int,
    @Json(name = "is_offline") val isOffline: Int,
    val like: Int,
    @Json(name = "starts_at") val startsAt: String,
    val tags: List<Tags>?,
    val title: String
) {
    /**
     * Only 1 counts as liked; 0 or any other value reads as not liked.
     */
    val isLiked: Boolean get() = isLike == 1

    fun setLike(liked: Boolean) {
        isLike = if (liked) 1 else 0
    }
}
