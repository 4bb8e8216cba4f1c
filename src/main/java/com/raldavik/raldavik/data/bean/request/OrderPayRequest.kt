/*
 * JSON body with a numeric order id and the pay channel, both under snake_case keys.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPayRequest(
    @Json(name = "order_id") val orderId: Long,
    @Json(name = "pay_channel") val payChannel: String
)
