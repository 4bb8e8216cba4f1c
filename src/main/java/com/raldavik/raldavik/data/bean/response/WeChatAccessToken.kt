/*
 * Holds a WeChat access token reply: the access and refresh tokens, openid, scope, and expires_in
 * as Int, all required.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatAccessToken(
    val scope: String,
    @Json(name = "openid") val openId: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "refresh_token") val refreshToken: String
)
