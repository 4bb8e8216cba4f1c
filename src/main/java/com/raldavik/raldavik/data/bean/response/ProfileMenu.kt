/*
 * Holds one profile menu entry decoded from JSON and turns its key into an icon-font glyph and a
 * display label, both read from Android string resources. It also turns the integer show flag into
 * a boolean. The two lookups switch on the same seven keys, so a new key has to be added to both
 * when blocks. Any other key gives an empty string from each.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileMenu (
    val key: String,
    val show: Int
){
    /**
     * Returns the glyph text for this entry's key; for example "card" maps to the coupons glyph.
     * An unknown key returns an empty string rather than throwing, so the caller gets a blank
     * icon.
     */
    fun iconFontText(context:Context):String {
        return when(key){
            "language" -> {
                context.getString(R.string.icon_font_my_language)
            }
            "address" -> {
                context.getString(R.string.icon_font_profile_address)
            }
            "card" -> {
                context.getString(R.string.icon_font_coupons)
            }
            "like" -> {
                context.getString(R.string.icon_font_heart)
            }
            "customer" -> {
                context.getString(R.string.icon_font_phone)
            }
            "voucher" -> {
                context.getString(R.string.icon_font_wallet)
            }
            "collect" -> {
                context.getString(R.string.icon_font_favourite)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Matches iconFontText key for key; "customer" resolves to the customer-service contact label.
     */
    fun menuName(context: Context):String {
        return when(key){
            "language" -> {
                context.getString(R.string.profiles_my_language)
            }
            "address" -> {
                context.getString(R.string.profiles_my_address)
            }
            "card" -> {
                context.getString(R.string.profiles_my_coupons)
            }
            "like" -> {
                context.getString(R.string.profiles_my_like)
            }
            "customer" -> {
                context.getString(R.string.contact_customer_service)
            }
            "voucher" -> {
                context.getString(R.string.voucher_wallet)
            }
            "collect" -> {
                context.getString(R.string.profiles_my_favorite)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only exactly 1 means shown; 0, 2 and -1 all hide the entry.
     */
    fun isShow():Boolean{
        return show == 1
    }
}
