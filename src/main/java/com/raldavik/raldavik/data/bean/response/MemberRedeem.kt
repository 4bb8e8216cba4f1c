/*
 * Points redemption state. display and is_use are int flags exposed as booleans, and deductionRule
 * and errorMessage may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberRedeem(
    val display: Int,
    @Json(name = "is_use") val isUse: Int,
    @Json(name = "deduction_rule") val deductionRule: DeductionRule?,
    @Json(name = "error_message") val errorMessage: String?
) {
    /** display 1 shows the points row. */
    val isShowPoints: Boolean get() = display == 1

    /** is_use 1 means the points may be used, as for Coupon; otherwise errorMessage says why. */
    val canUsePoints: Boolean get() = isUse == 1
}
