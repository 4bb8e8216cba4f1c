/*
 * Deliverable date with its time intervals; isChecked marks the UI selection and formatTimes trims
 * the interval times.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryDate(
    @Json(name = "all_day") val allDay: Int,
    val date: String,
    @Json(name = "display_date") val displayDate: String,
    val times: MutableList<DeliveryTime>? = null,
    var isChecked: Boolean = false
) {
    /**
     * Shortens each interval's times to hours and minutes ("09:00:00" becomes "09:00"), the form
     * the interval list shows and compares; times already in that form stay as they are.
     */
    fun formatTimes() {
        // Changes the intervals in place; with null times nothing happens.
        times?.forEach {
            it.startTime = it.startTime.toHourMinute()
            it.endTime = it.endTime.toHourMinute()
        }
    }

    /**
     * matches needs the whole string to fit, so "9:30:00" becomes "9:30" while "09:00" or
     * "09:00:00Z" stay unchanged.
     */
    private fun String.toHourMinute(): String =
        if (matches(Regex("\\d{1,2}:\\d{2}:\\d{2}"))) substringBeforeLast(':') else this
}
