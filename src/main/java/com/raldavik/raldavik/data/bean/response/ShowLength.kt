/*
 * Controls how many products a block lists; all fields are optional, so an absent type makes
 * isShowAllList false.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowLength(
    val num: Int? = null,
    val showSkip: Int? = null,
    val skipText: String? = null,
    val type: Int? = null
) {
    /**
     * type 1 shows every product of the block; otherwise num limits the list.
     */
    val isShowAllList: Boolean
        get() = type == 1
}
