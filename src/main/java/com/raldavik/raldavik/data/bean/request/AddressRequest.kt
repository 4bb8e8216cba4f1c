/*
 * Holds a postal address, a contact name and phone, and map coordinates, all as nullable mutable
 * strings that default to null; Moshi reads and writes three of them under snake_case keys, and
 * getConfirmAddress joins a subset of the fields into one line.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var country: String? = null,
    @Json(name = "country_calling_code")
    var countryCallingCode: String? = null,
    @Json(name = "country_code")
    var countryCode: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var province: String? = null,
    @Json(name = "province_code")
    var provinceCode: String? = null,
    var zip: String? = null
) {
    fun getConfirmAddress(): String {
        // Kotlin string templates print a null property as the word null. For example, "1 Main
        // St", "Springfield", "IL", "62701" and "US" give "1 Main St, Springfield IL 62701, US",
        // and address2, name, phone and the coordinates are left out.
        return "$address1, $city $provinceCode $zip, $country"
    }
}
