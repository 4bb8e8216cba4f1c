/*
 * Pairs two required strings, from and to, read from JSON.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Range(
    val from: String,
    val to: String
)
