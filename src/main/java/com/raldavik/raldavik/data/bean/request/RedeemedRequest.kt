/*
 * JSON body with nullable string voucher ids under "detail_voucher_ids".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemedRequest(
    @Json(name = "detail_voucher_ids") val detailVoucherIds: List<String>?
)
