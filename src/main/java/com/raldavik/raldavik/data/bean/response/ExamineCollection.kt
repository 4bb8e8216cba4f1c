/*
 * Three required integer flags from the shop's collection and examine settings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only forceCollection is read here; isForceLogin is true for exactly 1, so 0 or 2 give false.
 */
@JsonClass(generateAdapter = true)
data class ExamineCollection(
    @Json(name = "need_collection") val needCollection: Int,
    @Json(name = "force_collection") val forceCollection: Int,
    @Json(name = "need_examine") val needExamine: Int
) {
    /**
     * When the shop forces its customers' information to be collected, nobody may use the app
     * without signing in.
     */
    val isForceLogin: Boolean
        get() = forceCollection == 1
}
