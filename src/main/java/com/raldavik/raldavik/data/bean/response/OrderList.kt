/*
 * Turns one order record from a JSON response into the flags, labels and colors that an order list
 * needs. Moshi fills the constructor, mapping snake_case keys through @Json names. The `type`
 * string selects which of the five OrderStatus fields the logic reads, and that object's `status`
 * and flags drive most results. Flags with initializers are computed once, at construction.
 * `isShowPayNow`, `showDealBtn` and the string and color functions re-evaluate on each call, so
 * they follow later changes to the mutable `cancelTime`.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import androidx.core.content.ContextCompat
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class at build time. Properties with defaults may be absent
 * from the JSON, and non-null properties without defaults must be present. Only the OrderStatus
 * field named by `type` is consulted, for example `pickup` when type is "pickup". The others may
 * be null without effect.
 */
@JsonClass(generateAdapter = true)
data class OrderList(
    val id: String,
    val delivery: OrderStatus? = null,
    val pickup: OrderStatus? = null,
    val voucher: OrderStatus? = null,
    val shipped: OrderStatus? = null,
    val virtual: OrderStatus? = null,
    val detail: List<OrderProductList>,
    val type: String,
    val status: String,
    @Json(name = "cancel_time")
    var cancelTime: Long? = null,
    @Json(name = "customer_id")
    val customerId: String,
    @Json(name = "customer_name")
    val customerName: String,
    @Json(name = "is_price_include_tax")
    val isPriceIncludeTax: Int,
    @Json(name = "order_time")
    val orderTime: String,
    @Json(name = "payment_status")
    val paymentStatus: String,
    @Json(name = "payment_time")
    val paymentTime: String? = null,
    @Json(name = "product_amount")
    val productAmount: String,
    @Json(name = "product_expect_amount")
    val productExpectAmount: String,
    @Json(name = "product_quantity")
    val productQuantity: Int,
    @Json(name = "shipping_fee")
    val shippingFee: String,
    @Json(name = "shipping_status")
    val shippingStatus: String,
    @Json(name = "shop_full_order_number")
    val shopFullOrderNumber: String,
    @Json(name = "shop_id")
    val shopId: Int,
    @Json(name = "tax_fee")
    val taxFee: String,
    @Json(name = "total_amount")
    val totalAmount: String,
    val shipping: List<Shipping>? = null,
) {
    /**
     * Both full and partial refunds count. This flag also gives `orderStatusBg` its override,
     * while `orderStatusStr` does not check it.
     */
    val isRefunded: Boolean =
        paymentStatus == "refunded" || paymentStatus == "partially_refunded"

    /**
     * Tracking is offered only for "shipping" orders whose `shipped` object is present and has
     * `trackOrder` set. The null check lets Kotlin smart-cast `shipped` before its flag is read.
     */
    val showTrackOrder: Boolean =
        (type == "shipping" && shipped != null && shipped.trackOrder)

    /**
     * Each branch reads `oneMore` from the status object that matches `type`. A missing object
     * gives false: type "voucher" with `voucher` null yields false. Any unlisted type also yields
     * false.
     */
    val showOneMore: Boolean = when (type) {
        "pickup" -> type == "pickup" && pickup != null && pickup.oneMore
        "shipping" -> type == "shipping" && shipped != null && shipped.oneMore
        "virtual" -> type == "virtual" && virtual != null && virtual.oneMore
        "voucher" -> type == "voucher" && voucher != null && voucher.oneMore
        "delivery" -> type == "delivery" && delivery != null && delivery.oneMore
        else -> false
    }

    /**
     * Redeem applies only to voucher orders whose `voucher.redeemed` is true.
     */
    val isShowOrderRedeem: Boolean =
        type == "voucher" && voucher != null && voucher.redeemed

    /**
     * This is three-valued. For "shipping" it passes `shippedAll` through, or null when `shipped`
     * is absent. Every other type yields false rather than null, so callers must handle null only
     * for shipping orders.
     */
    val isShippedAll: Boolean? = when (type) {
        "shipping" -> shipped?.shippedAll
        else -> false
    }

    /**
     * This is a getter, not a stored value, because `isShowPayNow` depends on the mutable
     * `cancelTime`. It uses the same four conditions as `dealBtnStr`, so it is false exactly when
     * that function would return "".
     */
    val showDealBtn: Boolean
        get() = isShowPayNow() || showTrackOrder || isRefunded || isShowOrderRedeem

    /**
     * Pay now needs an unpaid order whose cancel time is not zero. A null `cancelTime` makes
     * `cancelTime?.toInt()` null, and null != 0 is true, so the button shows. For example, unpaid
     * with cancelTime null gives true, unpaid with 0 gives false, and unpaid with 1800 gives true.
     */
    fun isShowPayNow(): Boolean = paymentStatus == "unpaid" && cancelTime?.toInt() != 0

    /**
     * Branch order sets the priority when several conditions hold at once. An unpaid order shows
     * "pay now" even if a track flag is set. A shipping order that is both trackable and refunded
     * shows the track label, not refund details.
     */
    fun dealBtnStr(context: Context): String = when {
        isShowPayNow() -> context.getString(R.string.order_pay_now)
        showTrackOrder -> context.getString(R.string.order_track_order)
        isShowOrderRedeem -> context.getString(R.string.order_redeem)
        isRefunded -> context.getString(R.string.order_refund_detail)
        else -> ""
    }

    /**
     * A payment status of "payment_processing" overrides every order type. Otherwise the label
     * comes from the status string of the type-matched object. A missing object, an unknown status
     * or an unknown type all yield an empty string.
     */
    fun orderStatusStr(context: Context): String =
        if (paymentStatus == "payment_processing") {
            // Manual bank transfer
            context.getString(R.string.order_status_payment_processing)
        } else when (type) {
            "pickup" -> {
                // Pickup orders use "wait_for_picking_up" and have no shipped or delivered states.
                // Any such status would fall to the empty label.
                when (pickup?.status) {
                    "order_accepting" -> context.getString(R.string.order_status_accepting)
                    "processing" -> context.getString(R.string.order_list_status_processing)
                    "order_accepted" -> context.getString(R.string.order_status_accepted)
                    "wait_for_payment" -> context.getString(R.string.order_status_wait_payment)
                    "wait_for_picking_up" -> context.getString(R.string.order_status_wait_for_picking_up)
                    "order_completed" -> context.getString(R.string.order_status_completed)
                    "refunded" -> context.getString(R.string.order_status_refund)
                    "order_cancelled" -> context.getString(R.string.order_status_canceled)
                    else -> ""
                }
            }
            "shipping" -> {
                // The shipping and delivery maps list the same status strings and resources. A
                // change to one is likely needed in the other to keep the lists consistent.
                when (shipped?.status) {
                    "order_accepting" -> context.getString(R.string.order_status_accepting)
                    "processing" -> context.getString(R.string.order_list_status_processing)
                    "order_accepted" -> context.getString(R.string.order_status_accepted)
                    "partial_shipped" -> context.getString(R.string.order_status_partial_shipped)
                    "shipped" -> context.getString(R.string.order_status_shipped)
                    "wait_for_payment" -> context.getString(R.string.order_status_wait_payment)
                    "order_delivered" -> context.getString(R.string.order_status_delivered)
                    "refunded" -> context.getString(R.string.order_status_refund)
                    "order_cancelled" -> context.getString(R.string.order_status_canceled)
                    else -> ""
                }
            }
            "delivery" -> {
                when (delivery?.status) {
                    "order_accepting" -> context.getString(R.string.order_status_accepting)
                    "processing" -> context.getString(R.string.order_list_status_processing)
                    "order_accepted" -> context.getString(R.string.order_status_accepted)
                    "partial_shipped" -> context.getString(R.string.order_status_partial_shipped)
                    "shipped" -> context.getString(R.string.order_status_shipped)
                    "wait_for_payment" -> context.getString(R.string.order_status_wait_payment)
                    "order_delivered" -> context.getString(R.string.order_status_delivered)
                    "refunded" -> context.getString(R.string.order_status_refund)
                    "order_cancelled" -> context.getString(R.string.order_status_canceled)
                    else -> ""
                }
            }
            "voucher" -> {
                // Voucher statuses differ from the other types: "cancelled" rather than
                // "order_cancelled", plus the redeem states "partial_redeemed" and
                // "to_be_redeemed".
                when (voucher?.status) {
                    "wait_for_payment" -> context.getString(R.string.order_status_wait_payment)
                    "partial_redeemed" -> context.getString(R.string.order_status_partial_redeemed)
                    "to_be_redeemed" -> context.getString(R.string.order_status_to_redeemed)
                    "order_completed" -> context.getString(R.string.order_status_completed)
                    "refunded" -> context.getString(R.string.order_status_refund)
                    "cancelled" -> context.getString(R.string.order_status_canceled)
                    else -> ""
                }
            }
            "virtual" -> {
                // Virtual orders accept both "order_completed" and "order_delivered", each with
                // its own label.
                when (virtual?.status) {
                    "order_accepting" -> context.getString(R.string.order_status_accepting)
                    "processing" -> context.getString(R.string.order_list_status_processing)
                    "order_accepted" -> context.getString(R.string.order_status_accepted)
                    "partial_shipped" -> context.getString(R.string.order_status_partial_shipped)
                    "shipped" -> context.getString(R.string.order_status_shipped)
                    "order_completed" -> context.getString(R.string.order_status_completed)
                    "wait_for_payment" -> context.getString(R.string.order_status_wait_payment)
                    "order_delivered" -> context.getString(R.string.order_status_delivered)
                    "refunded" -> context.getString(R.string.order_status_refund)
                    "order_cancelled" -> context.getString(R.string.order_status_canceled)
                    else -> ""
                }
            }
            else -> {
                ""
            }
        }

    /**
     * The return value is a resolved color int from ContextCompat.getColor, not a resource id. A
     * refunded or partially refunded payment overrides the type-specific status with the color
     * also used for "refunded". This override differs from `orderStatusStr`, so a refunded order
     * can show a non-refund label over the refund color.
     */
    fun orderStatusBg(context: Context): Int = if (paymentStatus == "partially_refunded" || paymentStatus == "refunded") {
        ContextCompat.getColor(context, R.color.color_fa5151)
    } else when (type) {
        "pickup" -> {
            // Unknown or null statuses fall back to `color_ff9f2a`, the same color used for
            // in-progress states. Only completed-like, refunded and cancelled statuses get a
            // different color.
            when (pickup?.status) {
                "order_accepting" -> ContextCompat.getColor(
                    context,
                    R.color.color_ff9f2a
                )
                "processing" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_accepted" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "wait_for_payment" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "wait_for_picking_up" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "order_completed" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "refunded" -> ContextCompat.getColor(context, R.color.color_fa5151)
                "order_cancelled" -> ContextCompat.getColor(context, R.color.color_707070)
                else -> ContextCompat.getColor(context, R.color.color_ff9f2a)
            }
        }
        "shipping" -> {
            // "shipped" and "order_delivered" share `color_52c41a`. "partial_shipped" stays on the
            // in-progress color.
            when (shipped?.status) {
                "order_accepting" -> ContextCompat.getColor(
                    context,
                    R.color.color_ff9f2a
                )
                "processing" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_accepted" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "partial_shipped" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "shipped" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "wait_for_payment" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_delivered" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "refunded" -> ContextCompat.getColor(context, R.color.color_fa5151)
                "order_cancelled" -> ContextCompat.getColor(context, R.color.color_707070)
                else -> ContextCompat.getColor(context, R.color.color_ff9f2a)
            }
        }
        "delivery" -> {
            // This mirrors the shipping color table entry for entry, matching the shared label
            // table above.
            when (delivery?.status) {
                "order_accepting" -> ContextCompat.getColor(
                    context,
                    R.color.color_ff9f2a
                )
                "processing" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_accepted" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "partial_shipped" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "shipped" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "wait_for_payment" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_delivered" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "refunded" -> ContextCompat.getColor(context, R.color.color_fa5151)
                "order_cancelled" -> ContextCompat.getColor(context, R.color.color_707070)
                else -> ContextCompat.getColor(context, R.color.color_ff9f2a)
            }
        }
        "voucher" -> {
            // The voucher cancel key is "cancelled" here too. Using "order_cancelled" would fall
            // through to the in-progress fallback color.
            when (voucher?.status) {
                "wait_for_payment" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "partial_redeemed" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "to_be_redeemed" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_completed" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "refunded" -> ContextCompat.getColor(context, R.color.color_fa5151)
                "cancelled" -> ContextCompat.getColor(context, R.color.color_707070)
                else -> ContextCompat.getColor(context, R.color.color_ff9f2a)
            }
        }
        "virtual" -> {
            // Statuses without a branch here, including any new virtual status, get the
            // `color_ff9f2a` fallback rather than an error. The same fallback applies to an
            // unknown `type` below.
            when (virtual?.status) {
                "order_accepting" -> ContextCompat.getColor(
                    context,
                    R.color.color_ff9f2a
                )
                "processing" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_accepted" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "partial_shipped" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "shipped" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "wait_for_payment" -> ContextCompat.getColor(context, R.color.color_ff9f2a)
                "order_delivered" -> ContextCompat.getColor(context, R.color.color_52c41a)
                "refunded" -> ContextCompat.getColor(context, R.color.color_fa5151)
                "order_cancelled" -> ContextCompat.getColor(context, R.color.color_707070)
                else -> ContextCompat.getColor(context, R.color.color_ff9f2a)
            }
        }
        else -> ContextCompat.getColor(context, R.color.color_ff9f2a)
    }
}
