/*
 * Holds one pickup location decoded from JSON by a Moshi-generated adapter, where snake_case keys
 * map to camelCase properties and nearly every field is nullable with a null default. Its methods
 * turn the raw fields into display text for the phone, address, delivery lines and pickup time,
 * and read the out-of-range flag.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.getPickUpTimeText
import com.raldavik.raldavik.ext.isAustralianMobile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pickup(
    val id: Int,
    val address: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    @Json(name = "address_detail") val addressDetail: String? = null,
    @Json(name = "address_street") val  addressStreet: String? = null,
    @Json(name = "country_calling_code") val countryCallingCode: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "order_id") val orderId:String? = null,
    @Json(name = "pickup_time") val pickupTime: String? = null,
    @Json(name = "location_name") val locationName: String? = null,
    @Json(name = "location_phone") val locationPhone: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "shipping_order_number") val shippingOrderNumber: String? = null,
    @Json(name = "is_use") val isUse: Int? = null,
    val provider: String? = null,
    val city: String? = null,
    val country: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val name: String? = null,
    val notice: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val zip: String? = null,
    val url: String? = null,
    var isChecked: Boolean? = false
) {
    /**
     * Phone with calling code: (+61) for Australian mobile numbers, otherwise (+86).
     */
    fun getCallingCodePhone() : String{
        // A null or blank phone returns an empty string with no calling-code prefix.
        return if(phone.isNullOrBlank()){
            ""
        }
        else{
            if(phone.isAustralianMobile()){
                "(+61)$phone"
            }
            else{
                "(+86)${phone}"
            }
        }
    }

    /**
     * For example, addressDetail "Unit 3" with address "1 Main St" gives "Unit 3 , 1 Main St".
     */
    fun pickupAddress() = if (addressDetail.isNullOrBlank()) {
        address.toString()
    }
    else {
        "$addressDetail , $address"
    }

    /**
     * Builds three newline-separated lines: address2, then address1, then city, province and zip
     * joined by spaces.
     */
    fun getDeliveryAddress(): String {
        return "${address2}\n${address1}\n${city} ${province} ${zip}"
    }

    /**
     * True only when isUse is exactly 1; null or any other value gives false.
     */
    fun isOutOfRange(): Boolean {
        return isUse != null && isUse == 1
    }

    /**
     * Passes the possibly null pickupTime to the getPickUpTimeText extension along with the
     * context.
     */
    fun pickupTimeText(context: Context) =pickupTime.getPickUpTimeText(context)
}
