/*
 * Pick-up details: pickupTime is required text and deliveryTime may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpContent(
    val id: Int,
    @Json(name = "delivery_information") val deliveryInformation: String,
    @Json(name = "location_id") val locationId: Int,
    @Json(name = "pickup_time") val pickupTime: String,
    @Json(name = "delivery_time") val deliveryTime: CustomDeliveryTime?
) {
    /**
     * Whitespace-only text counts as empty, so "  " hides the delivery information.
     */
    fun isShowDeliveryInformation(): Boolean = deliveryInformation.isNotBlank()
}
