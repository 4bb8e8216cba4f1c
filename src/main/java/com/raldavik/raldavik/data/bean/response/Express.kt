/*
 * Holds one delivery option read from JSON and derives display flags from its delivery status. An
 * address is shown only for the "discontent" or "content" statuses, and only when an address is
 * present. An empty-address prompt is chosen only for "no_address" or "overstep".
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Express(
    val address: ExpressAddress?,
    val shipping: ExpressShipping?,
    @Json(name = "delivery_status") val deliveryStatus: String,
    @Json(name = "select_status") val selectStatus: Int?,
){
    val showAddress: Boolean get() = (deliveryStatus == "discontent" || deliveryStatus == "content" ) && address != null
    val showAddress2: Boolean get() = showAddress && !address?.address2.isNullOrBlank()
    val showAddressEmpty: Boolean get() = deliveryStatus == "no_address" || deliveryStatus == "overstep"
    /**
     * Any status other than the two prompt cases yields an empty string.
     */
    fun addressEmptyStr(context:Context): String {
        var str = ""
        str = when(deliveryStatus){
            "no_address" -> context.getString(R.string.settle_add_address)
            "overstep"->  context.getString(R.string.settle_select_address)
            else -> str
        }
        return str
    }
}
