/*
 * Holds the cart as the server sends it, with amounts as decimal strings, and derives the text
 * shown from them. Each amount gets a leading dollar sign as it stands, and their difference both
 * decides whether a saving is shown and becomes that saving's text, rounded half up to two places.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.math.RoundingMode

@JsonClass(generateAdapter = true)
data class Cart(
    val discount: List<CartDiscount>?,
    @Json(name = "expect_amount") val expectAmount: String,
    val products: List<CartProduct>?,
    @Json(name = "total_amount") val totalAmount: String,
    @Json(name = "cart_count") val cartCount: Int?
) {
    /**
     * The first $ is a literal character, so "12.5" shows as "$12.5"; the amount is not
     * reformatted.
     */
    val totalAmountWithUnit: String
        get() = "$$totalAmount"

    val expectAmountWithUnit: String
        get() = "$$expectAmount"

    /**
     * totalAmount less expectAmount, the amount the discounts take off. Amounts that are not
     * numbers give zero.
     */
    private val estimatedSavings: BigDecimal
        get() {
            val total = totalAmount.toBigDecimalOrNull() ?: return BigDecimal.ZERO
            val expect = expectAmount.toBigDecimalOrNull() ?: return BigDecimal.ZERO
            return total.subtract(expect)
        }

    /**
     * Only a positive difference counts: "20" and "20.00" give 0.00, and an unparsable amount
     * gives zero, so both hide the saving.
     */
    val showEstimatedSaving: Boolean
        get() = estimatedSavings.signum() > 0

    /**
     * For example, "12.345" less "10" gives 2.345, which is passed to the resource as "2.35".
     */
    fun estimatedSavingsAmountWithUnit(context: Context): String =
        context.getString(
            R.string.placeholder_common_dollar,
            estimatedSavings.setScale(2, RoundingMode.HALF_UP).toPlainString()
        )
}
