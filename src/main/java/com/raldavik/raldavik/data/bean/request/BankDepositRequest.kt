/*
 * JSON body listing transfer image strings under the "transfer_image" key.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDepositRequest(
    @Json(name = "transfer_image") val transferImage: List<String>
)
