/*
 * Holds one refund entry read from JSON, with created_at mapped to time, and turns its status into
 * a localized label.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRefundDetail(
    val amount: String,
    val status: String,
    @Json(name = "created_at") val time: String
) {
    companion object {
        const val STATUS_SUCCESS = "success"
    }

    /**
     * Only the exact, case-sensitive status "success" gives the successful label; every other
     * status shows the failed text.
     */
    fun statusText(context: Context): String {
        return if (status == STATUS_SUCCESS) {
            context.getString(R.string.order_refund_successful)
        } else {
            context.getString(R.string.order_refund_failed)
        }
    }

}
