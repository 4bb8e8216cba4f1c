package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberRedeem(
    val display: Int,
    @Json(name = "is_use") val isUse: Int,
    @Json(name = "deduction_rule") val deductionRule: DeductionRule?,
    @Json(name = "error_message") val errorMessage: String?
)
