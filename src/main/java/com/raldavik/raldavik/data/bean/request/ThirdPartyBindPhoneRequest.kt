/*
 * JSON body of channel, code, phone, channel id and union id; the last two go under "channel_id"
 * and "unionid".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyBindPhoneRequest(
    val channel: String,
    val code: String,
    val phone: String,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "unionid") val unionId: String
)
