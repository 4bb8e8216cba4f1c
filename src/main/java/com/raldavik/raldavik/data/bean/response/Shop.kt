/*
 * Holds a shop's id and name, with an optional phone number.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shop(
    val id: String,
    val name: String,
    val phone: String?
)
