/*
 * Order holds one order's id, its order number and an optional total amount, all read from JSON by
 * OrderJsonAdapter.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.formatNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    val id: Int,
    @Json(name = "order_number")
    val orderNumber: String,
    @Json(name = "total_amount")
    val totalAmount: String?,
) {
    /**
     * This is recomputed through formatNumber on every access, and is null whenever totalAmount is
     * null.
     */
    val formatAmount: String? get() {
        return totalAmount?.formatNumber()
    }
}
