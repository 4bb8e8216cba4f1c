/*
 * Holds a pick-up response's customer, its optional pick-up details and its optional shop
 * location, and works out the pick-up time text.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.getPickUpTimeText
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpInfo(
    val customer: CustomerPickUp,
    @Json(name = "pick_up")
    val pickup: PickUpContent? = null,
    @Json(name = "shop_location")
    val shopLocation: ShopLocation? = null
) {
    /**
     * False when pickup or its deliveryTime is null, and true only when customDeliveryTime equals
     * 1.
     */
    val hasPickUpCustomDate: Boolean
        get() = pickup?.deliveryTime?.customDeliveryTime == 1

    /**
     * When the flag is set, this returns a fixed string resource and ignores pickupTime.
     */
    fun pickupTimeText(context: Context): String {
        return if (this.hasPickUpCustomDate) {
            context.getString(R.string.settle_please_select_method)
        } else {
            (pickup?.pickupTime).getPickUpTimeText(context = context)
        }
    }
}
