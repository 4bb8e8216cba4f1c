package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discounts(
    val amount: String,
    val title: String,
    val type: String
)
