/*
 * A count plus a list. When the list key is absent, the list is empty.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesData(
    val count: Int,
    val list: List<Places> = emptyList()
)
