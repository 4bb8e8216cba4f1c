/*
 * Product discounts together with the favourite flag. isLike is a var so that setIsCollect can
 * change it in place.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailDiscount(
    @Json(name = "auto_discount") val autoDiscount: List<Coupon>,
    val coupons: List<Coupon>,
    @Json(name = "flash_sale") val flashSale: Coupon?,
    @Json(name = "is_like") var isLike: String
) {
    /**
     * The product is in the user's favourites when is_like is "1".
     */
    val isCollected: Boolean
        get() = isLike == LIKED

    /**
     * After setIsCollect(true), isCollected is true. Any other is_like text, such as "2", reads as
     * not collected.
     */
    fun setIsCollect(collect: Boolean) {
        isLike = if (collect) LIKED else NOT_LIKED
    }

    companion object {
        const val LIKED = "1"
        const val NOT_LIKED = "0"
    }
}
