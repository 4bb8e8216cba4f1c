/*
 * Holds a surcharge rate and a fixed amount and renders them as one label.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.formatCurrency
import com.raldavik.raldavik.ext.formatTwoDecimals
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeSurcharge(
    @Json(name = "surcharge_percentage") val surchargePercentage: Double,
    @Json(name = "surcharge_amount") val surchargeAmount: Double,
) {
    /**
     * The rate is multiplied by 100 before formatting, so 0.5 becomes 50.0, and a literal "%+"
     * joins it to the formatted amount.
     */
    fun surchargeText() = "${(surchargePercentage * 100).formatTwoDecimals()}%+${surchargeAmount.formatCurrency()}"
}
