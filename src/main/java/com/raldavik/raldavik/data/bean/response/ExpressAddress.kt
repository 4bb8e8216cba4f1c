/*
 * Holds one shipping address read from JSON and builds display strings from its parts.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.isAustralianMobile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    @Json(name = "first_name") val firstName: String?,
    val id: Int,
    @Json(name = "last_name") val lastName: String?,
    val phone: String?,
    val province: String?,
    val zip: String?,
){
    /**
     * Null parts are interpolated as the text "null", so firstName "A" with a null lastName gives
     * "A null".
     */
    val name get() = "$firstName $lastName"
    val contactPhone: String get() {
        // (+61) phone for Australian mobiles; else (+86) phone
        if(phone.isNullOrBlank()){
            return ""
        }
        return if(phone.isAustralianMobile()) "(+61)$phone" else "(+86)$phone"
    }
    /**
     * Same null handling as name: a missing zip appears as "null".
     */
    val cityProvinceZip get() = "$city $province $zip"
}
