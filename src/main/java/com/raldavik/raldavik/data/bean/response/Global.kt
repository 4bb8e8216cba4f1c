/*
 * Holds three colour strings and derives a disabled theme colour from themeColor.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Global(
        val backgroundColor: String,
        val complementaryColor: String,
        val themeColor: String
) {

    /**
     * Every "#" is replaced, not only the first: "#3A7BD5" becomes "#663A7BD5".
     */
    val disableThemeColor: String
        get() = "#" + themeColor.replace("#", "66")
}
