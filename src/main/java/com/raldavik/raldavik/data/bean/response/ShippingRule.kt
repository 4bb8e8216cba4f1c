/*
 * Holds one shipping rule as read by ShippingRuleJsonAdapter, plus two derived read-only values.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingRule(
    @Json(name = "delivery_information")
    val deliveryInformation: String,
    val fee: String,
    val name: String,
    var isChecked:Boolean? = false,
    val id: Int,
    val enable: Int,
    @Json(name = "error_message")
    val errorMessage: String
) {
    /**
     * True only when enable is exactly 1; 0 or any other number yields false.
     */
    val isEnable: Boolean
        get() = enable == 1

    /**
     * The first $ is literal, so a fee of "5.00" gives "$5.00".
     */
    val formatFee: String
        get() = "$$fee"
}
