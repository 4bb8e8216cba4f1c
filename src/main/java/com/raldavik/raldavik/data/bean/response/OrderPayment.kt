/*
 * Holds payment details for an order, and payWay defaults to null when pay_way is absent from the
 * JSON.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPayment(
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "pay_way")
    val payWay: String? = null,
)
