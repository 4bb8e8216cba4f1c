/*
 * A delivery slot as JSON, with helpers that give the start and end to send. Only allDay equal to
 * 1 forces the fixed times; 0 or null keeps the stored ones, so startAt "10:00" with allDay 0
 * gives "10:00".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryTimeRequest(
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    val date: String? = null,
    @Json(name = "all_day") val allDay: Int? = null
) {
    /**
     * The start sent with an order: an all-day slot starts at "00:00", as in
     * CustomDeliveryTime.formatStartAt.
     */
    fun requestStartAt(): String? = if (allDay == 1) "00:00" else startAt

    /**
     * The end sent with an order: an all-day slot ends at "23:59".
     */
    fun requestEndAt(): String? = if (allDay == 1) "23:59" else endAt
}
