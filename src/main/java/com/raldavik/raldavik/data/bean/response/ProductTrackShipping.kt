/*
 * Carries a shipment's tracking data: order number, logistics company id and provider are
 * required, while url may be absent or null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTrackShipping(
    @Json(name = "shipping_order_number") val shippingOrderNumber: String,
    @Json(name = "logistics_company_id") val logisticsCompanyId: String,
    val provider: String,
    val url: String?
)
