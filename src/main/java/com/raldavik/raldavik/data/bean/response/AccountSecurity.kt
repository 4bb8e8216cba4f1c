/*
 * Account list plus password status; a missing accounts key yields an empty list, while an
 * explicit JSON null yields null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSecurity(
    val accounts: List<Account>? = emptyList(),
    @Json(name = "password_status") val passwordStatus: String
)
