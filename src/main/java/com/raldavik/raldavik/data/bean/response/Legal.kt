/*
 * Holds a legal text's body, code and title as required strings.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class Legal(
    val body: String,
    val code: String,
    val title: String
)
