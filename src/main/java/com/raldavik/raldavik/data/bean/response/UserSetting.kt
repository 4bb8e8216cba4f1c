/*
 * Holds a user's examine and collection settings; every field is required, so a missing key fails
 * parsing. The four flags arrive as Int, not Boolean, and examineMessage is a list of strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSetting(
    @Json(name = "examine_status") val examineStatus: String,
    @Json(name = "force_collection") val forceCollection: Int,
    @Json(name = "is_collection") val isCollection: Int,
    @Json(name = "need_collection") val needCollection: Int,
    @Json(name = "need_examine") val needExamine: Int,
    @Json(name = "examine_message") val examineMessage: List<String>
)
