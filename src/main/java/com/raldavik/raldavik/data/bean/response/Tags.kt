package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tags(
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "font_color") val fontColor: String,
    val id: String,
    val title: String,
) {
    companion object {
        /**
         * Only the length is checked, not a leading '#'.
         */
        const val API_FONT_COLOR_LENGTH = 4
    }

    // A font color of API_FONT_COLOR_LENGTH chars gets "#fff" in place of its first char
    fun rebuildFontColor(): String  {
        // "#000" becomes "#fff000"; "abcd" becomes "#fffbcd"; any other length, empty included, is
        // returned unchanged.
        return if (fontColor.length == API_FONT_COLOR_LENGTH) {
            "#fff${fontColor.drop(1)}"
        } else fontColor
    }
}
