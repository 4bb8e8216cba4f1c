/*
 * JSON body with the phone number and its calling code under "country_calling_code".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindPhonePasswordByCodeRequest(
    val phone: String,
    @Json(name = "country_calling_code") val countryCallingCode: String
)
