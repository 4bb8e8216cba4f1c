/*
 * Holds a WeChat user profile in which every field is required except headimgurl; openid, unionid
 * and headimgurl are mapped to camelCase names.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatUserInfo(
    val city: String,
    val country: String,
    val nickname: String,
    val privilege: List<String>,
    val province: String,
    val sex: Int,
    @Json(name = "openid") val openId: String,
    @Json(name = "unionid") val unionId: String,
    @Json(name = "headimgurl") val headImgUrl: String?
)
