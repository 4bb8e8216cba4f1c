/*
 * JSON body with card ids, as strings, under "card_ids".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCreditCardRequest(
    @Json(name = "card_ids") val cardIds: List<String>?
)
