/*
 * Holds a place's address parts, each optional and null by default, mapped from snake_case JSON
 * keys, and builds a one-line address from them.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesDetail(
    val city: City? = null,
    val country: Country? = null,
    @Json(name = "formatted_address")
    val formattedAddress: String? = null,
    val location: Location? = null,
    var name: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null,
    val province: Province? = null,
    val route: Route? = null,
    @Json(name = "street_number")
    val streetNumber: StreetNumber? = null
) {
    /**
     * Without a street number the place name leads, as in "name city state, country"; otherwise
     * the street number and route lead. A null part other than city prints as "null", while a null
     * city becomes blank.
     */
    fun confirmAddress(): String {
        val city = city?.shortName ?: ""
        val country = country?.longName
        val stateShortName = province?.shortName
        return if (streetNumber == null) {
            "$name $city $stateShortName, $country"
        } else {
            val streetNumber = streetNumber.shortName
            val routeShortName = route?.shortName
            "$streetNumber $routeShortName, $city $stateShortName, $country"
        }
    }
}
