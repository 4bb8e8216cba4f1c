/*
 * Form header: required id, optional title and button text.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Form(
    val id: Int,
    val title: String?,
    val button: String?
)
