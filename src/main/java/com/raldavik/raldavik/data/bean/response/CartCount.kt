/*
 * Cart item count reply; count may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartCount(
    val count: Int?
)
