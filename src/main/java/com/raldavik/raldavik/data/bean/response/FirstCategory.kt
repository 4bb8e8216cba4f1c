package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.townew.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstCategory(
    val id: Int? = null,
    val subset: MutableList<SecondaryCategory>,
    val title: String
) {
    companion object {
        /**
         * Returns a new list on each call, all five options unselected, so callers can set
         * isSelected without affecting other callers. Titles come from the given context's string
         * resources, and the list order follows the add calls.
         */
        fun generateSortOption(context: Context): List<AttachViewOption>{
            val sort = mutableListOf<AttachViewOption>()
            sort.add(AttachViewOption(value = "comprehensive", title = context.getString(
                R.string.comprehensive), isSelected = false))
            sort.add(AttachViewOption(value = "latest_arrivals", title = context.getString(
                R.string.latest_arrivals), isSelected = false))
            sort.add(AttachViewOption(value = "recommended", title = context.getString(
                R.string.recommended), isSelected = false))
            sort.add(AttachViewOption(value = "price_low_to_high", title = context.getString(
                R.string.price_low_to_high), isSelected = false))
            sort.add(AttachViewOption(value = "price_high_to_low", title = context.getString(
                R.string.price_high_to_low), isSelected = false))
            return sort
        }
    }

}
