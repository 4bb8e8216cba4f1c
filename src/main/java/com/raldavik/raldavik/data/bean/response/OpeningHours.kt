/*
 * Holds one weekday's opening state from JSON, where the is_open key maps to isOpen, which callers
 * can compare against OPEN ("1").
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHours(
    @Json(name = "is_open") val isOpen: String,
    val range: List<Range>,
    val week: Int
) {
    /**
     * Week 0 is Sunday through 5 for Friday; 6 and any other value, even a negative one, give
     * Saturday.
     */
    fun weekString(context: Context): String = when (week) {
        0 -> context.getString(R.string.stores_sunday)
        1 -> context.getString(R.string.stores_monday)
        2 -> context.getString(R.string.stores_tuesday)
        3 -> context.getString(R.string.stores_wednesday)
        4 -> context.getString(R.string.stores_thursday)
        5 -> context.getString(R.string.stores_friday)
        else -> context.getString(R.string.stores_saturday)
    }

    companion object {
        const val OPEN = "1"
    }
}
