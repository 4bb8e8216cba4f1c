package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitUpBottomMenu(
    val list: List<BottomMenu>?
) {
    companion object {
        /**
         * Used when the fit-up has no menus: every page, in the order of MainActivity's pager.
         */
        fun generateDefaultMenuList(): List<BottomMenu> = listOf(
            BottomMenu("home", 1),
            BottomMenu("video", 1),
            BottomMenu("category", 1),
            BottomMenu("cart", 1),
            BottomMenu("contact", 1),
            BottomMenu("profiles", 1),
        )
    }
}
