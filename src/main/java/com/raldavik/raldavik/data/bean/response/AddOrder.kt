/*
 * A newly created order as JSON with a free-payment check: "0.00" gives true, while "-1" and "abc"
 * give false, since only a signum of exactly 0 counts.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOrder(
    @Json(name = "cancel_time") val cancelTime: Long?,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "total_amount") val totalAmount: String
) {
    /**
     * A total of zero ("0", "0.00") needs no payment. A total that is not a number counts as
     * payable.
     */
    fun isFreePay(): Boolean = totalAmount.toBigDecimalOrNull()?.signum() == 0
}
