/*
 * Discount line with checks on its type and amount; an unparsable amount counts as not zero.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discounts(
    val amount: String,
    val title: String,
    val type: String
) {
    /** type "auto" is an automatic discount, "manual" one the customer applied (a coupon). */
    val isAuto: Boolean get() = type == "auto"

    /**
     * Any other type value makes both this and isAuto false.
     */
    val isManual: Boolean get() = type == "manual"

    /** "0.00" and the like. */
    val isZeroAmount: Boolean get() = amount.toDoubleOrNull() == 0.0
}
