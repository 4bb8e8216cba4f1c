/*
 * Three required int coupon counts: expired, unused and used.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyCouponCount(
    val expired: Int,
    val unused: Int,
    val used: Int
)
