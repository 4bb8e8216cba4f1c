/*
 * Holds one voucher as read from JSON, with display helpers derived from its nullable fields;
 * isChecked is excluded from JSON and so stays false after parsing.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Voucher(
    val id: Int,
    val code: String?,
    val cover: String?,
    @Json(name = "option_group")
    val optionGroup: String?,
    val pattern: String?,
    val price: String?,
    @Json(name = "product_name")
    val productName: String?,
    @Json(name = "redeemed_at")
    val redeemedAt: String?,
    val status: String?,
    val tag: String?,
    @Json(ignore = true)
    var isChecked: Boolean = false
) {
    val hasOptionGroup: Boolean
        get() = !optionGroup.isNullOrEmpty()

    /**
     * Concatenates without a null check: price "9.99" gives "$9.99", and a null price gives
     * "$null".
     */
    val priceText: String
        get() = "$" + price

    val isShowCover : Boolean
        get() = !cover.isNullOrEmpty()

    /**
     * Exact, case-sensitive match, so "Member" or a null tag returns false.
     */
    fun isMemberWelfare(): Boolean {
        return tag == "member"
    }

    fun isUsed(): Boolean {
        return status == "used"
    }

}
