/*
 * Bank transfer details; every field is nullable and parsed under its own name.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccount(
    val bsb: String?,
    val name: String?,
    val number: String?,
    val describe: String?
)
