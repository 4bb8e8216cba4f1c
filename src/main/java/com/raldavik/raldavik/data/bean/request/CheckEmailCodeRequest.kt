/*
 * JSON body of action, email and code, keys as named.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailCodeRequest(
    val action: String,
    val email: String,
    val code: String
)
