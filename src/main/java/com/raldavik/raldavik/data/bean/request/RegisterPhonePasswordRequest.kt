/*
 * JSON body of phone, code, password and calling code, the last under "country_calling_code".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterPhonePasswordRequest(
    val phone: String,
    val code: String,
    val password: String,
    @Json(name = "country_calling_code") val countryCallingCode: String
)
