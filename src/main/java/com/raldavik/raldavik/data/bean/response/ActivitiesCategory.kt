/*
 * An activity category; a missing is_recommend key defaults to 0.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitiesCategory(
    val id: Int,
    val title: String,
    @Json(name = "is_recommend") val isRecommend: Int? = 0
)
