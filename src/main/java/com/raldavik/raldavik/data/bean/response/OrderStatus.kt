/*
 * Holds one order's status string read from JSON, along with the status strings it may take,
 * grouped by fulfilment kind, and flags derived from that string. The groups share most string
 * values, for example "shipped" or "refunded", so a status string never tells which group it came
 * from. Each flag is a plain string comparison against these constants. OrderStatusJsonAdapter
 * reads and writes this class.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 状态 status
 */
@JsonClass(generateAdapter = true)
data class OrderStatus(
    val id: Int? = null,
    @Json(name = "order_id") val orderId: String? = null,
    val status: String
) {

    /**
     * Groups repeat the same values: SHIPPED_SHIPPED, VIRTUAL_SHIPPED and DELIVERY_SHIPPED are all
     * "shipped", so comparing against any one of them gives the same result.
     */
    companion object {
        const val PICK_UP_WAIT_FOR_PICKING_UP = "wait_for_picking_up"
        const val STATUS_WAIT_FOR_PAYMENT = "wait_for_payment"

        /**
         * Every *_WAIT_FOR_PAYMENT constant aliases STATUS_WAIT_FOR_PAYMENT, so changing that one
         * value changes all of them.
         */
        const val PICK_UP_WAIT_FOR_PAYMENT = STATUS_WAIT_FOR_PAYMENT
        const val PICK_UP_ORDER_ACCEPTING = "order_accepting"

        const val SHIPPED_WAIT_FOR_PAYMENT = STATUS_WAIT_FOR_PAYMENT
        const val SHIPPED_ORDER_ACCEPTING = "order_accepting"
        const val SHIPPED_ORDER_ACCEPTED = "order_accepted"
        const val SHIPPED_PROCESSING = "processing"
        const val SHIPPED_SHIPPED = "shipped"
        const val SHIPPED_ORDER_DELIVERED = "order_delivered"
        const val SHIPPED_PARTIAL_SHIPPED = "partial_shipped"
        const val SHIPPED_REFUNDED = "refunded"
        const val SHIPPED_ORDER_CANCELLED = "order_cancelled"

        const val VIRTUAL_WAIT_FOR_PAYMENT = STATUS_WAIT_FOR_PAYMENT
        const val VIRTUAL_ORDER_ACCEPTING = "order_accepting"
        const val VIRTUAL_ORDER_ACCEPTED = "order_accepted"
        const val VIRTUAL_ORDER_COMPLETED = "order_completed"
        const val VIRTUAL_PROCESSING = "processing"
        const val VIRTUAL_SHIPPED = "shipped"
        const val VIRTUAL_ORDER_DELIVERED = "order_delivered"
        const val VIRTUAL_PARTIAL_SHIPPED = "partial_shipped"
        const val VIRTUAL_REFUNDED = "refunded"
        const val VIRTUAL_ORDER_CANCELLED = "order_cancelled"

        const val DELIVERY_WAIT_FOR_PAYMENT = STATUS_WAIT_FOR_PAYMENT
        const val DELIVERY_ORDER_ACCEPTING = "order_accepting"
        const val DELIVERY_ORDER_ACCEPTED = "order_accepted"
        const val DELIVERY_PROCESSING = "processing"
        const val DELIVERY_SHIPPED = "shipped"
        const val DELIVERY_ORDER_DELIVERED = "order_delivered"
        const val DELIVERY_PARTIAL_SHIPPED = "partial_shipped"
        const val DELIVERY_REFUNDED = "refunded"
        const val DELIVERY_ORDER_CANCELLED = "order_cancelled"

        const val PICK_UP_ORDER_ACCEPTED = "order_accepted"
        const val PICK_UP_PROCESSING = "processing"
        const val PICK_UP_ORDER_COMPLETED = "order_completed"
        const val PICK_UP_REFUNDED = "refunded"
        const val PICK_UP_ORDER_CANCELLED = "order_cancelled"

        const val VOUCHER_WAIT_FOR_PAYMENT = STATUS_WAIT_FOR_PAYMENT
        const val VOUCHER_ORDER_COMPLETED = "order_completed"
        const val VOUCHER_TO_BE_REDEEMED = "to_be_redeemed"
        const val VOUCHER_PARTIAL_REDEEMED = "partial_redeemed"
        const val VOUCHER_REFUNDED = "refunded"
        /**
         * The voucher group uses "cancelled", while the other groups use "order_cancelled", so
         * checks that cover every group must test both strings.
         */
        const val VOUCHER_CANCELLED = "cancelled"

    }

    /**
     * True only for "shipped", "partial_shipped" or "order_delivered", whatever the order's kind.
     */
    val trackOrder: Boolean
        get() = status == OrderStatus.SHIPPED_SHIPPED || status == OrderStatus.SHIPPED_PARTIAL_SHIPPED
                || status == OrderStatus.DELIVERY_ORDER_DELIVERED


    /**
     * Both constants equal "shipped", so this is simply status == "shipped"; a status of
     * "partial_shipped" gives false.
     */
    val shippedAll: Boolean
        get() = status == OrderStatus.VIRTUAL_SHIPPED || status == OrderStatus.DELIVERY_SHIPPED

    /**
     * True for "to_be_redeemed" or "partial_redeemed"; the voucher status "order_completed" gives
     * false.
     */
    val redeemed: Boolean
        get() = status == OrderStatus.VOUCHER_TO_BE_REDEEMED || status == OrderStatus.VOUCHER_PARTIAL_REDEEMED


    /**
     * The thirteen comparisons reduce to five distinct strings: "order_delivered",
     * "order_completed", "order_cancelled", "cancelled" and "refunded". Any other status, such as
     * "processing", gives false.
     */
    val oneMore: Boolean
        get() = status == OrderStatus.VIRTUAL_ORDER_DELIVERED || status == OrderStatus.DELIVERY_ORDER_DELIVERED
                || status == OrderStatus.VOUCHER_ORDER_COMPLETED || status == OrderStatus.PICK_UP_ORDER_COMPLETED
                || status == OrderStatus.VIRTUAL_ORDER_CANCELLED || status == OrderStatus.DELIVERY_ORDER_CANCELLED
                || status == OrderStatus.VOUCHER_CANCELLED || status == OrderStatus.PICK_UP_ORDER_CANCELLED
                || status == OrderStatus.VIRTUAL_REFUNDED || status == OrderStatus.DELIVERY_REFUNDED
                || status == OrderStatus.VOUCHER_REFUNDED || status == OrderStatus.PICK_UP_REFUNDED
                || status == OrderStatus.VIRTUAL_ORDER_COMPLETED

}
