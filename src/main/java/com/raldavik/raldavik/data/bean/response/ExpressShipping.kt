/*
 * Holds one express shipping option read from a JSON object, mapping snake_case keys to camelCase
 * properties; every field is nullable except shippingRuleId, which a parsed object must always
 * carry.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressShipping(

    @Json(name = "delivery_fee")
    val deliveryFee: String?,

    @Json(name = "delivery_name")
    val deliveryName: String?,

    @Json(name = "delivery_note")
    val deliveryNote: String?,

    @Json(name = "delivery_type")
    val deliveryType: String?,

    @Json(name = "shipping_id")
    val shippingId: Int?,

    @Json(name = "shop_location")
    val shopLocation: ShopLocation?,

    @Json(name = "shipping_rule_id")
    val shippingRuleId: Int,

    @Json(name = "delivery_time")
    val deliveryTime: CustomDeliveryTime?,

    ) {
    /**
     * True only when the note has at least one non-whitespace character; a null, empty or
     * all-blank note gives false.
     */
    val hasDeliveryNote: Boolean
        get() = !deliveryNote.isNullOrBlank()
}
