/*
 * Holds a phone-and-code login request; platform and platformToken take declared defaults when
 * JSON omits them.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestByPhoneCode(
    val phone: String,
    val code: String,
    val platform: String? = "android",
    @Json(name = "platform_token")
    val platformToken: String? = ""
)
