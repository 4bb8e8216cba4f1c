/*
 * Shop language entry: a language tag, a primary flag where 1 marks the primary language, and
 * display text.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val code: String,
    val primary: Int,
    val text: String
) {
    /**
     * Each call builds a new list in which exactly one entry has primary set to 1.
     */
    companion object {
        /**
         * Used until the shop's languages are loaded: English (primary) and the two Chinese tags
         * LanguageManager knows.
         */
        fun generateDefaultLanguages(): List<Language> = listOf(
            Language("en", 1, "English"),
            Language("zh-CN", 0, "简体中文"),
            Language("zh-HK", 0, "繁體中文"),
        )
    }
}
