/*
 * Wraps one phone string, marked by JsonClass for Moshi JSON conversion.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaRequest(
    val phone: String,
)
