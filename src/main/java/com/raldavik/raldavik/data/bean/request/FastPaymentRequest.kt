/*
 * JSON body with a numeric card id under "card_id".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastPaymentRequest(
    @Json(name = "card_id") val cardId: Long
)
