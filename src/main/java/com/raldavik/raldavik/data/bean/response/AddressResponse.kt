/*
 * Holds one address record with optional parts and a required id, and builds display strings from
 * it. Snake_case JSON keys are mapped through @Json.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
        var address1: String? = "",
        var address2: String? = null,
        var city: String? = null,
        var country: String? = null,
        @Json(name = "country_calling_code")
        var countryCallingCode: String? = null,
        @Json(name = "country_code")
        var countryCode: String? = null,
        @Json(name = "display_name")
        var displayName: String? = null,
        var id: String,
        var lat: String? = null,
        var lng: String? = null,
        var phone: String? = null,
        var province: String? = null,
        @Json(name = "province_code")
        var provinceCode: String? = null,
        var zip: String? = null
) {
    /**
     * Example: "1 Main", "Oslo", "03", "0150", "NO" gives "1 Main, Oslo 03 0150, NO". Any null
     * part appears as the text null.
     */
    fun getConfirmAddress(): String =
            address1 + ", " + city + " " + provinceCode + " " + zip + ", " + country

    /**
     * Uses the same fields but breaks the line after address1 and puts a comma with no space
     * before country.
     */
    fun getFormatAddress(): String =
             address1 + "\n" + city + " " + provinceCode + " " + zip + "," + country

    /**
     * Example: code "+47" and phone "555" give "(+47) 555".
     */
    fun getFormatPhone(): String =
            "($countryCallingCode) $phone"
}
