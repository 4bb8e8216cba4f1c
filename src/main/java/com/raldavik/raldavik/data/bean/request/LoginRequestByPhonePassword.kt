/*
 * Holds a login request made of a phone number and a password.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestByPhonePassword(
    val phone: String,
    val password: String
)
