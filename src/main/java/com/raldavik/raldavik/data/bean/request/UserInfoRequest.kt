/*
 * Profile fields as JSON, each nullable; acceptsMarketing goes under "accepts_marketing".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoRequest(
    val nickname: String?,
    val cover: String?,
    val email: String?,
    @Json(name = "accepts_marketing") val acceptsMarketing: Boolean?
)
