/*
 * Product block settings from the fit-up: integer flags, ids and a discount tag.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * isBuy becomes 1 when the key is absent; productGroupIds and productIds are the only required
 * keys.
 */
@JsonClass(generateAdapter = true)
data class FitUpProduct(
    val initTab: String?,
    val isComment: Int?,
    val isNavigation: Int?,
    val isRecommend: Int?,
    val isStar: Int?,
    val isStock: Int?,
    val listIds: List<Int>?,
    val lists: List<Any>?,
    val name: String?,
    val productGroupIds: List<Int>,
    val productIds: List<Int>,
    val isBuy: Int? = 1,
    val showName: Int?,
    val showPrice: Int?,
    val showOriginPrice: Int?,
    val tag: DiscountTag?
)
