/*
 * Fit-up block with a logo flag, a logo image and recommendation list titles.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitUpCurrency(
    val isLogo: Int,
    val logoImg: String,
    val recommendLists: List<FitUpRecommendLists>
)
