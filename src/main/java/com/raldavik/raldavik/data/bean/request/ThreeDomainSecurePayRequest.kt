/*
 * Card details as JSON, every field a string under a snake_case key; is_save is a string too, so
 * callers pass its text form.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDomainSecurePayRequest(
    @Json(name = "card_name") val cardName: String,
    @Json(name = "card_number") val cardNumber: String,
    @Json(name = "card_expiry_month") val cardExpiryMonth: String,
    @Json(name = "card_expiry_year") val cardExpiryYear: String,
    @Json(name = "card_ccv") val cardCcv: String,
    @Json(name = "is_save") val isSave: String
)
