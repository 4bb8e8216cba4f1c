/*
 * A topic chip; isSelected defaults to false when missing.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogVideoTopic(
    val id: Int,
    val name: String,
    var isSelected: Boolean? = false
)
