/*
 * Holds Stripe payment data: the payment intent client secret and the publishable key are
 * required, while the ephemeral key secret and the customer id may be absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeInfo(
    @Json(name = "payment_intent_client_secret") val paymentIntentClientSecret: String,
    @Json(name = "ephemeral_key_secret") val ephemeralKeySecret: String?,
    @Json(name = "customer_id") val customerId: String?,
    @Json(name = "publishable_key") val publishableKey: String
)
