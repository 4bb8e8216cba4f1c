/*
 * The bank account and the order, under "bank_account" and "order", both nullable.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDeposit(
    @Json(name = "bank_account") val bankAccount: BankAccount?,
    val order: Order?
)
