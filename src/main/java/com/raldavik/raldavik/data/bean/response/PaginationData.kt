/*
 * Generic page wrapper: a list of T with the ints count, size and skip, all required.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationData<T>(
    val list: List<T>,
    val count: Int,
    val size: Int,
    val skip: Int
)
