/*
 * JSON body with password, and newPassword written under "new_password".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    val password: String,
    @Json(name = "new_password") val newPassword: String
)
