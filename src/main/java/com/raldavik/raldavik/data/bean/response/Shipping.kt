/*
 * Holds an order's shipping type with optional detail lines and pickup, delivery and shipping
 * data, and turns them into display text: a localized label for the type and a tracking number
 * that falls back to N/A.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipping(
    val type: String,
    val detail: List<ShippingDetail>? = null,
    val delivery: Pickup? = null,
    val pickup: Pickup? = null,
    val shipping: Pickup? = null
) {
    companion object {
        const val SHIPPING_TYPE_SHIPPED = "shipping"
        const val SHIPPING_TYPE_LOCAL_DELIVERY = "local_delivery"
    }

    /**
     * Any type other than the two constants yields an empty string.
     */
    fun deliveryTypeText(context: Context): String {
        return when (type) {
            SHIPPING_TYPE_SHIPPED -> context.getString(R.string.order_shipping)
            SHIPPING_TYPE_LOCAL_DELIVERY -> context.getString(R.string.order_local_delivery)
            else -> ""
        }
    }

    /**
     * True when shipping is absent or its order number is null or empty.
     */
    fun hasNoTrackingNumber(): Boolean =
        shipping?.shippingOrderNumber.isNullOrEmpty() || shipping?.shippingOrderNumber == null

    /**
     * Example: an empty order number gives N/A, while a non-empty one is returned unchanged.
     */
    fun trackingNoShippingNumber(): String {
        return if (shipping?.shippingOrderNumber.isNullOrEmpty()) {
            "N/A"
        } else {
            shipping?.shippingOrderNumber ?: "N/A"
        }
    }
}
