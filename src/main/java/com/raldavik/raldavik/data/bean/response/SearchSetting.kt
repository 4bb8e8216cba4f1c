package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSetting(
    val show: Int,
    val searchType: Int = 0
)
