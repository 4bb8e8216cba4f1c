/*
 * Search result item; @JsonClass makes Moshi use SearchProductJsonAdapter for it.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProduct (
    val id: Int,
    val image: String,
    val price: String,
    val title: String
)
