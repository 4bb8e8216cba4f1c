/*
 * Pickup details as JSON; all three fields are optional, and the time goes under "pickup_time".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOrderPickup(
    @Json(name = "pickup_time") val pickupTime: String? = null,
    val name: String? = null,
    val phone: String? = null
)
