/*
 * Holds a selected delivery option, either shipping or local delivery, and builds display text
 * from it. The defaults on every property let Moshi's generated adapter fill in any key missing
 * from the JSON.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedDeliveryMethod(
    var notice: String? = "",
    var fee: String? = "",
    var shippingTabId: Int? = -1,
    var type: String? = "shipping",
    var cacheName: String? = "",
    var shippingId: Int? = -1,
    var cacheDate: String? = "",
    var cacheTime: String? = "",
    var cacheZoneName: String? = "",
    var hasCustomTime: Boolean? = true,
    @Json(name = "delivery_time")
    var deliveryTime: DeliveryTimeRequest? = null
) {
    fun formatDeliverMethodName(): String {
        // "shipping" shows cacheName and "local_delivery" shows cacheZoneName; any other type, or
        // a null name, gives "".
        return when (type) {
            "shipping" -> {
                return cacheName?: return ""
            }

            "local_delivery" -> {
                return cacheZoneName?: return ""
            }
            else -> {
                return ""
            }
        }
    }
    fun formatDeliverMethodTime(context: Context): String {
        // Only local delivery with a non-blank date and a non-null allDay is formatted; shipping,
        // a null deliveryTime or missing parts give "".
        if(type == "local_delivery" && !deliveryTime?.date.isNullOrBlank() && deliveryTime?.allDay != null){
            return DeliveryTimeFormatter.format(context, deliveryTime?.startAt,deliveryTime?.endAt,deliveryTime?.date,deliveryTime?.allDay)
        }else{
            return ""
        }
    }
}
