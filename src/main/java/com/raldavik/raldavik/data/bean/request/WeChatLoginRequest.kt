/*
 * JSON body of the open id and union id under the lowercase keys "openid" and "unionid".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatLoginRequest(
    @Json(name = "openid") val openId: String,
    @Json(name = "unionid") val unionId: String
)
