package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitUpProfileMenu(
    val list: List<ProfileMenu>?
) {
    companion object {
        /**
         * Used when the fit-up has no profile menus: every menu ProfileMenu knows, all shown.
         */
        fun generateDefaultProfileMenuList(): List<ProfileMenu> = listOf(
            ProfileMenu("language", 1),
            ProfileMenu("address", 1),
            ProfileMenu("card", 1),
            ProfileMenu("like", 1),
            ProfileMenu("customer", 1),
            ProfileMenu("voucher", 1),
            ProfileMenu("collect", 1),
        )
    }
}
