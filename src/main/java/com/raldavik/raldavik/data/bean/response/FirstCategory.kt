/*
 * Holds one top-level category read from JSON, with an optional id, its SecondaryCategory children
 * and a title. The companion builds the five sort options, each unchecked, with names taken from
 * string resources.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.townew.R
import com.squareup.moshi.JsonClass

/**
 * With this annotation, Moshi uses the FirstCategoryJsonAdapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class FirstCategory(
    val id: Int? = null,
    val subset: MutableList<SecondaryCategory>,
    val title: String
) {
    companion object {
        /**
         * Builds a new list on each call, so one caller's changes never affect another's. The
         * order shown is comprehensive, latest arrivals, recommended, price ascending, then price
         * descending. The type strings act as keys, and the names follow the device locale.
         */
        fun generateSortOption(context: Context): List<AttachViewOption>{
            val sort = mutableListOf<AttachViewOption>()
            sort.add(AttachViewOption(type = "comprehensive", name = context.getString(
                R.string.comprehensive), isChecked = false))
            sort.add(AttachViewOption(type = "latest_arrivals", name = context.getString(
                R.string.latest_arrivals), isChecked = false))
            sort.add(AttachViewOption(type = "recommended", name = context.getString(
                R.string.recommended), isChecked = false))
            sort.add(AttachViewOption(type = "price_low_to_high", name = context.getString(
                R.string.price_low_to_high), isChecked = false))
            sort.add(AttachViewOption(type = "price_high_to_low", name = context.getString(
                R.string.price_high_to_low), isChecked = false))
            return sort
        }
    }

}
