/*
 * Holds a selected pickup option and formats its delivery_time for display with
 * DeliveryTimeFormatter.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedPickUpMethod(
    var notice: String? = "",
    var hasCustomTime: Boolean? = true,
    @Json(name = "delivery_time")
    var deliveryTime: DeliveryTimeRequest? = null
) {
    fun formatPickUpTime(context: Context): String {
        // Any non-null deliveryTime is formatted, even with a blank date or a null allDay, unlike
        // in SelectedDeliveryMethod.
        return if (deliveryTime != null) DeliveryTimeFormatter.format(context, deliveryTime?.startAt,deliveryTime?.endAt,deliveryTime?.date,deliveryTime?.allDay) else ""
    }
}
