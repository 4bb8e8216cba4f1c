/*
 * Saved card; isCheck is a mutable selection flag that defaults to false when absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCard(
    val id: Long,
    var isCheck: Boolean? = false,
    @Json(name = "card_number") val cardNumber: String
)
