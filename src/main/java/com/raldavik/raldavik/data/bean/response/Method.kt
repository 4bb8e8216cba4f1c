/*
 * A selectable method with its fee and minimum. Both stay strings as sent, and isChecked is a
 * nullable UI flag that starts as false and is changed in place.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Method(
    val fee: String,
    val name: String,
    val type: String,
    val id: Int,
    val status: Int,
    @Json(name = "is_free") val isFree: Int,
    @Json(name = "min_limit") val minLimit: String,
    var isChecked: Boolean? = false
) {
    /**
     * status 1: the order meets this method's minimum (minLimit).
     */
    val isCanUseMethod: Boolean
        get() = status == 1
}
