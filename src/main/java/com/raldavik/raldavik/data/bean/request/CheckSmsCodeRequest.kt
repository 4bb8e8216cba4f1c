/*
 * JSON body of the calling code under "country_calling_code", phone number, type and code, all
 * required strings.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckSmsCodeRequest(
    @Json(name = "country_calling_code") val countryCallingCode: String,
    val phone: String,
    val type: String,
    val code: String
)
