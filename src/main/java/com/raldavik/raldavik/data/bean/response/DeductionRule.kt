/*
 * Points deduction rule: a price and points, both as strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeductionRule(
    val price: String,
    val points: String
)
