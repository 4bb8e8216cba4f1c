/*
 * Top bar settings; isLanguage falls back to 0 when absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitUpTopBar(
    val isLanguage: Int = 0,
    val isLogo: Int,
    val logoImg: String
)
