/*
 * Holds a delivery zone's id, its name and its delivery text, read from the snake_case JSON keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalDelivery(
        @Json(name = "delivery_information")
        val deliveryInformation: String?,
        val id: Int,
        @Json(name = "zone_name")
        val zoneName: String?
) {
    /**
     * Replaces each "\n" with a space, so "A\nB" gives "A B"; null stays null.
     */
    fun getFormatDeliveryInformation(): String? {
        var string: String? = deliveryInformation
        if (string != null) {
            string = string.replace("\n", " ")
        }
        return string
    }
}
