/*
 * Search display settings: show is required and tested by isShowImageText, while searchType falls
 * back to 0 when the JSON omits it.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSetting(
    val show: Int,
    val searchType: Int = 0
) {
    /**
     * show 1: search results show the product image and price text.
     */
    val isShowImageText: Boolean
        get() = show == 1
}
