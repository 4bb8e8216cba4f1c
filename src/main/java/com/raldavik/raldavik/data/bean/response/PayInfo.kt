/*
 * Holds a payment response: a result flag and three strings, two of which map to the snake_case
 * JSON keys pay_info and sign_type.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInfo(
    val result: Boolean,
    val sign: String,
    @Json(name = "pay_info") val payInfo: String,
    @Json(name = "sign_type") val signType: String
)
