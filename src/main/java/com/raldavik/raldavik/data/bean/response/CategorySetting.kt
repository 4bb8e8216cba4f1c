/*
 * Holds category display settings parsed by Moshi's generated adapter; isShowAllCategory reports
 * whether type equals the string "all".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySetting(
    val type: String,
    val aesignatedList: List<Int>,
    val isSort: Int?,
    val defaultSort: String,
    val showName: Int?,
    val showPrice: Int?,
    val showOriginPrice: Int?,
    val buy: BuyButton?,
    val tag: DiscountTag?,
) {
    fun isShowAllCategory() = type == "all"
}
