/*
 * Holds a delivery-time choice read from JSON and turns it into start and end strings; all_day
 * equal to 1 overrides the stored times with the whole day.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomDeliveryTime(
    @Json(name = "custom_delivery_time") val customDeliveryTime: Int?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
    @Json(name = "all_day") val allDay: Int?,
) {
    /**
     * True only for exactly 1; null or any other number gives false.
     */
    val hasCustomTime = customDeliveryTime == 1

    fun formatEndAt(): String {
        // When allDay is 1 the result is "23:59" whatever endTime holds; otherwise a null endTime
        // gives an empty string.
        return if (allDay == 1) {
            "23:59"
        } else {
            endTime ?: ""
        }
    }

    fun formatStartAt(): String {
        // Mirrors formatEndAt: all-day gives "00:00", and otherwise a null startTime gives an
        // empty string.
        return if (allDay == 1) {
            "00:00"
        } else {
            startTime ?: ""
        }
    }

    fun formatTime(context: Context): String {
        // Receives the raw times and the allDay flag rather than the formatStartAt and formatEndAt
        // results, so the 00:00 and 23:59 substitution is not applied here.
        return DeliveryTimeFormatter.formatTimeRange(
            startTime,
            endTime,
            allDay,
            context,
        )
    }
}
