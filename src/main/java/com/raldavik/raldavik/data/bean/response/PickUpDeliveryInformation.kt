/*
 * Holds delivery text and an id, and offers a single-line form of the text.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpDeliveryInformation(
    @Json(name = "delivery_information")
    val deliveryInformation: String,
    val id: Int
) {
    /**
     * Each line feed becomes one space, so "A\nB" becomes "A B".
     */
    fun getFormatDeliveryInformation(): String {
        return deliveryInformation.replace("\n", " ")
    }
}
