/*
 * Holds one pick-up location as read from JSON by Moshi. It adds helpers that join its fields into
 * display strings. isChecked is nullable and defaults to false.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.isAustralianMobile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpAddress(
    @Json(name = "id") val locationId: Int,
    val name: String,
    val address: String,
    @Json(name = "address_street") val addressStreet: String,
    @Json(name = "address_detail") val addressDetail: String,
    val phone: String,
    @Json(name = "country_calling_code") val countryCallingCode: String,
    val city: String,
    val province: String,
    val zip: String,
    var isChecked: Boolean? = false
) {
    fun getCallingCodePhone(): String {
        // A blank phone yields an empty string. Otherwise the prefix is (+61) when
        // isAustralianMobile accepts the number and (+86) for anything else, so a rejected "123"
        // becomes "(+86)123".
        return if (phone.isBlank()) {
            ""
        } else if (phone.isAustralianMobile()) "(+61)$phone"
        else "(+86)$phone"
    }

    fun getAddressDetailAndStreet(): String {
        return "$addressDetail $addressStreet"
    }

    fun getShippingAddress(): String {
        return "$city $province $zip"
    }
}
