package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One time interval of a DeliveryDate; isChecked is the UI selection.
 */
@JsonClass(generateAdapter = true)
data class DeliveryTime(
    @Json(name = "start_time") var startTime: String,
    @Json(name = "end_time") var endTime: String,
    var isChecked: Boolean = false
)
