/*
 * Coupon code reply carrying the customer coupon id from customer_coupon_id, possibly null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponCodeInfo(
    @Json(name = "customer_coupon_id") val customerCouponId: Int?
)
