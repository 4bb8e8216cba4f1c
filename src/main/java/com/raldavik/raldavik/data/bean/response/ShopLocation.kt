/*
 * Holds one shop location decoded from JSON, with every field, including the flags and
 * coordinates, kept as a nullable String. Read-only computed properties build display text for the
 * phone and the address from those fields.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.isAustralianMobile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopLocation(
        val address: String?,
        @Json(name = "address_detail")
        val addressDetail: String?,
        @Json(name = "address_street")
        val addressStreet: String?,
        val city: String?,
        val country: String?,
        @Json(name = "country_calling_code")
        val countryCallingCode: String?,
        @Json(name = "country_code")
        val countryCode: String?,
        @Json(name = "full_address")
        val fullAddress: String?,
        @Json(name = "id")
        val locationId: String?,
        @Json(name = "is_default")
        val isDefault: String?,
        @Json(name = "is_online")
        val isOnline: String?,
        val lat: String?,
        val lng: String?,
        val name: String?,
        val phone: String?,
        val province: String?,
        @Json(name = "province_code")
        val provinceCode: String?,
        @Json(name = "shop_id")
        val shopId: String?,
        val zip: String?) {
    /**
     * A null or blank phone gives an empty string. Otherwise the raw phone gets the prefix (+61)
     * when isAustralianMobile is true and (+86) in every other case.
     */
    val callingCodePhone: String get() {
        if (phone.isNullOrBlank()) {
            return ""
        }
        return if (phone.isAustralianMobile()) {
            "(+61)$phone"
        } else {
            "(+86)$phone"
        }
    }

    /**
     * String templates print null as the text null, so addressDetail null and addressStreet "5
     * Main St" give "null 5 Main St".
     */
    val addressDetailAndStreet: String get() = "$addressDetail $addressStreet"
    /**
     * The same null handling applies here: city "Perth", province null and zip "6000" give "Perth
     * null 6000".
     */
    val shippingAddress: String get() = "$city $province $zip"
}
