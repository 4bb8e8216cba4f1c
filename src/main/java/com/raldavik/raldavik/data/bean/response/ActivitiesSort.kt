/*
 * One sort choice as a type and value pair.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitiesSort(
    val type: String,
    val value: String
)
