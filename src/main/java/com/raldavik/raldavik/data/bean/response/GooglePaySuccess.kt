/*
 * Payment success reply with order id, order amount as a string, and shop domain, all required.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePaySuccess(
    @Json(name = "order_id") val orderId: String,
    @Json(name = "order_amount") val orderAmount: String,
    @Json(name = "shop_domain") val shopDomain: String
)
