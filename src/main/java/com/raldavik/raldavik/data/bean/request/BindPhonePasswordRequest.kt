/*
 * Holds the phone, code and password strings that are serialized together as JSON.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindPhonePasswordRequest(
    val phone: String,
    val code: String,
    val password: String
)
