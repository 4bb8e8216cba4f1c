/*
 * Describes one bottom-navigation entry read from JSON: key picks its localized label and
 * icon-font glyph, show decides its visibility, and isSelected and badgeNumber hold mutable state
 * alongside.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomMenu(val key: String, val show: Int) {

    /**
     * Because it is declared in the body, equals, hashCode, toString and copy ignore it and
     * badgeNumber; a copy therefore starts again with only "home" selected and the badge at
     * BADGE_NUMBER_NO_DATE.
     */
    var isSelected = key == "home"
    var badgeNumber = BADGE_NUMBER_NO_DATE
    /**
     * Only exactly 1 counts as shown; 0, 2 or any other value hides the entry.
     */
    val isShow: Boolean
        get() = show == 1

    fun menuName(context: Context): String {
        // Unknown keys give an empty label instead of failing, and iconFontText below behaves the
        // same way.
        return when (key) {
            "home" -> context.getString(R.string.menu_home)
            "category" -> context.getString(R.string.menu_products)
            "video" -> context.getString(R.string.menu_video)
            "cart" -> context.getString(R.string.menu_cart)
            "profiles" -> context.getString(R.string.menu_profiles)
            "contact" -> context.getString(R.string.menu_customer_service)
            else -> ""
        }
    }

    fun iconFontText(context: Context): String {
        return when (key) {
            "home" -> context.getString(R.string.icon_font_home)
            "category" -> context.getString(R.string.icon_font_products)
            "video" -> context.getString(R.string.icon_font_video)
            "cart" -> context.getString(R.string.icon_font_cart)
            "profiles" -> context.getString(R.string.icon_font_profile)
            "contact" -> context.getString(R.string.icon_font_menu_phone)
            else -> ""
        }
    }

    companion object {
        const val BADGE_NUMBER_NO_DATE = 0
    }
}
