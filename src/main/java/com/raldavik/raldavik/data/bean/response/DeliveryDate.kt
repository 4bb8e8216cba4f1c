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
)
