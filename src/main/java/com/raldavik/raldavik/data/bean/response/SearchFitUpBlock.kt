package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFitUpBlock(
    @Json(name = "block_list") val blockList: List<SearchSuggestion>,
    val setting: SearchSetting
)
