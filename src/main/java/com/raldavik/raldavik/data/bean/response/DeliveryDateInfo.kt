/*
 * Holds the delivery and pick-up scheduling data from the response, along with display flags
 * derived from it. The two time offsets drive both the offset tip text and the decision to show
 * it, and timeType decides whether a time list is shown.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.extractNumber
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryDateInfo(

    @Json(name = "current_time")
    val currentTime: String,

    @Json(name = "pick_up")
    val pickUpDeliveryInformation: PickUpDeliveryInformation?,

    @Json(name = "pick_up_times")
    val pickUpTimes: List<DeliveryDate>? = ArrayList(),

    val delivery: LocalDelivery?,

    @Json(name = "delivery_times")
    val deliveryTimes: MutableList<DeliveryDate>? = ArrayList(),

    @Json(name = "shop_time_offset")
    val shopTimeOffset: Double,

    @Json(name = "user_time_offset")
    val userTimeOffset: Double,

    @Json(name = "time_type")
    val timeType: Int,
) {
    /**
     * fee is not a constructor parameter; it starts empty and is assigned after construction.
     */
    var fee: String = ""


    /**
     * For example, a shop offset of 8.0 and a user offset of 5.5 pass "8.0" and the extractNumber
     * result of "2.5" into the format string.
     */
    fun offsetTips(context: Context): String {
        return context.getString(R.string.delivery_gmt_tips,
            shopTimeOffset.toString(),
            (shopTimeOffset - userTimeOffset).toString().extractNumber())
    }
    /**
     * This is null when there is no delivery or no information, so callers see three states, not
     * two.
     */
    val showLocalDeliveryNotice: Boolean?
        get() = delivery?.deliveryInformation?.isNotBlank()

    val showPickUpDeliveryNotice: Boolean?
        get() = pickUpDeliveryInformation?.deliveryInformation?.isNotBlank()

    /**
     * Only timeType 1 hides the time list; every other value shows it.
     */
    val showTimeList: Boolean get() = timeType != 1

    /**
     * This is an exact Double comparison, so 8.0 and 8.0000001 count as different and show the
     * offset.
     */
    val showTimeOffset: Boolean get() = shopTimeOffset != userTimeOffset
}
