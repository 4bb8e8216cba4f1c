package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowLength(
    val num: Int? = null,
    val showSkip: Int? = null,
    val skipText: String? = null,
    val type: Int? = null
)
