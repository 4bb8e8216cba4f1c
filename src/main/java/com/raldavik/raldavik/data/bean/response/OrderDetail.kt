/*
 * Models one order as parsed from JSON by Moshi and derives the flags and display text for an
 * order detail view. The `type` string chooses which per-kind OrderStatus (voucher, shipped,
 * pickup, delivery, virtual) is read, and also which Pickup of the first Shipping entry is used.
 * Flags declared with initializers are computed once at construction, while those with getters are
 * re-evaluated on each access. Text helpers resolve string resources through a Context and most
 * fall back to an empty string when no case matches. Money values stay as strings, and only the
 * transaction fee parses them into BigDecimal.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.extractNumber
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OrderDetail(
    @Json(name = "cancel_time")
    var cancelTime: Long? = null,

    @Json(name = "customer_id")
    val customerId: Int,

    @Json(name = "customer_name")
    val customerName: String,

    @Json(name = "discount_amount")
    val discountAmount: String,

    @Json(name = "expect_amount")
    val expectAmount: String,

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

    @Json(name = "product_quantity")
    val productQuantity: Int,

    @Json(name = "tax_fee")
    val taxFee: String,

    @Json(name = "total_amount")
    val totalAmount: String,

    @Json(name = "shop_id")
    val shopId: Int,

    @Json(name = "product_expect_amount")
    val productExpectAmount:String,

    @Json(name = "refund_sum_amount")
    val refundSumAmount: String? = null,

    @Json(name = "shipping_status")
    val shippingStatus: String,

    @Json(name = "shop_full_order_number")
    val orderNumber:String,


    @Json(name = "pay_processing_fee")
    val payProcessingFee:String,

    @Json(name = "discount_list")
    val discountList:List<Discounts>?,

    @Json(name = "gateway_fee")
    val gatewayFee:String,

    @Json(name = "product_tax_fee")
    val productTaxFee:String,

    @Json(name = "shipping_tax_fee")
    val shippingTaxFee:String,

    @Json(name = "shipping_fee")
    val shippingFee:String? = null,

    val id: String,
    val note: String?,
    val detail: List<OrderProductList>,
    val payment: List<OrderPayment>,
    val delivery: OrderStatus? = null,
    val voucher: OrderStatus? = null,
    val pickup: OrderStatus? = null,
    val shipped: OrderStatus? = null,
    val virtual: OrderStatus? = null, // 虚拟订单
    val refund: List<Refund>? = null,
    val shipping: List<Shipping>? = null,

    val address: List<Pickup>? = null,
    val shop: Shop,
    val status: String,
    val type: String,

    @Json(name = "payment_list")
    val paymentList: List<PaymentList>?,

    val points:Double?,

    @Json(name = "delivery_date")
    val deliveryDate: String?,

    @Json(name = "delivery_start_at")
    val deliveryStartAt: String?,

    @Json(name = "delivery_end_at")
    val deliveryEndAt: String?,

    @Json(name = "all_day")
    val allDay: Int?,

    @Json(name = "shop_time_offset")
    val shopTimeOffset:Double?,

    @Json(name = "user_time_offset")
    val userTimeOffset:Double?,
) {
    // This is evaluated once, when the instance is built. It is true only for a voucher order
    // whose voucher status is present and marked redeemed. For example, type "voucher" with
    // voucher.redeemed = true gives true, and a null voucher gives false.
    val showOrderRedeem: Boolean = type == ORDER_TYPE_VOUCHER && voucher != null && voucher.redeemed
    // Reads oneMore only from the status object that matches the order type, so a status object
    // for another kind is ignored. A missing status object or an unknown type yields false.
    val showOneMore: Boolean = when (type) {
        ORDER_TYPE_VOUCHER -> {
            voucher?.oneMore ?: false
        }

        ORDER_TYPE_SHIPPED -> {
            shipped?.oneMore ?: false
        }

        ORDER_TYPE_PICKUP -> {
            pickup?.oneMore ?: false
        }

        ORDER_TYPE_DELIVERY -> {
            delivery?.oneMore ?: false
        }

        ORDER_TYPE_VIRTUAL -> {
            virtual?.oneMore ?: false
        }

        else -> {
            false
        }
    }

    //展示物流信息
    val showTrackOrder: Boolean = type == ORDER_TYPE_SHIPPED && shipped != null && shipped.trackOrder

    //卖家是否选择了已经全部发货
    val isShippedAll: Boolean? = when {
        // This can be null when a "shipping" or "delivery" order lacks its status object or that
        // object's shippedAll is null. Every other type yields false rather than null.
        type == ORDER_TYPE_SHIPPED -> shipped?.shippedAll
        type == ORDER_TYPE_DELIVERY -> delivery?.shippedAll
        else -> false
    }

    //自提时间
    fun formatPickupTimeText(context: Context): String? {
        // The time is first formatted from the order's own delivery date, start, end and all-day
        // fields. If that gives null or blank, the text falls back to the Pickup chosen by
        // getShippingPickup for this order type.
        val formatShopPickupTime = DeliveryTimeFormatter.formatPickupTime(
            context,
            deliveryStartAt,
            deliveryEndAt,
            deliveryDate,
            allDay
        )

        return if (formatShopPickupTime.isNullOrBlank()) {
            getShippingPickup()?.pickupTimeText(context)
        } else {
            formatShopPickupTime
        }
    }

    //物流信息配送信息
    fun getDeliveryNotice(): String {
        var deliveryNotice = ""

        if (!shipping.isNullOrEmpty()) {
            // Only the first shipping entry is read. If its delivery Pickup or notice is null, the
            // empty default is kept.
            deliveryNotice = shipping[0].delivery?.notice ?: deliveryNotice
        }

        return deliveryNotice
    }

    fun getShippingAddress(): Pickup? {
        // Only the first address is used, and an empty or missing list gives null.
        return if (!address.isNullOrEmpty()) address[0] else null
    }

    fun getShippingPickup(): Pickup? {
        // Type "shipping" takes the entry's shipping Pickup and "delivery" takes its delivery
        // Pickup. Every other type, including voucher and virtual, falls through to the pickup
        // Pickup. Only the first Shipping entry is ever consulted.
        return if (!shipping.isNullOrEmpty()) {
            when(type){
                ORDER_TYPE_SHIPPED->{
                    shipping[0].shipping
                }
                ORDER_TYPE_DELIVERY->{
                    shipping[0].delivery
                }
                else->{
                    shipping[0].pickup
                }
            }
        } else null
    }

    fun getShowDeliveryNotice(): Boolean {
        // If delivery is null, the safe call yields null, isNullOrEmpty is true, and the result is
        // false. A notice must be non-empty and the order must be of delivery type.
        return type == ORDER_TYPE_DELIVERY && !shipping.isNullOrEmpty() && !shipping[0].delivery?.notice.isNullOrEmpty()
    }

    fun isShowCancelTime(): Boolean {
        // A cancel time of 0 counts the same as absent, so the countdown shows only for unpaid
        // orders with a real timestamp.
        return paymentStatus == TYPE_PAYMENT_STATUS_UNPAID && cancelTime != null && cancelTime != 0L
    }

    fun isShowRefund(): Boolean {
        // Both full and partial refunds count, and any other payment status returns false.
        return paymentStatus == TYPE_PAYMENT_STATUS_REFUNDED || paymentStatus == TYPE_PAYMENT_STATUS_PARTIALLY_REFUNDED
    }

    fun offsetTips(context: Context):String{
        return if (shopTimeOffset!=null&&userTimeOffset!=null){
            // Both offsets must be present, otherwise the tip is empty. The shop offset is
            // inserted through Double.toString, so 8.0 becomes "8.0". The difference is computed
            // as shop minus user, for example 8.0 - (-5.0) = 13.0, then passed as "13.0" through
            // extractNumber before formatting.
            val tips=context.getString(R.string.delivery_gmt_tips,
                shopTimeOffset.toString(),
                (shopTimeOffset - userTimeOffset).toString().extractNumber())
            tips
        }else{
            ""
        }
    }

    fun orderPaymentMethodText(context:Context): String {
        var paymentMethodText = ""
        if (payment.isNotEmpty()){
            // Only the first payment record decides the label. A method not listed here, or a
            // Stripe payment whose payWay is neither "card" nor "automatic", leaves the text
            // empty, as does an empty payment list.
            when(payment[0].paymentMethod){
                TYPE_PAYMENT_METHOD_NIL->{
                    paymentMethodText = context.getString(R.string.product_get_free)
                }
                TYPE_STRIPE->{
                    when(payment[0].payWay){
                        "card"->{
                            paymentMethodText = context.getString(R.string.pay_stripe_card)
                        }
                        "automatic"->{
                            paymentMethodText = context.getString(R.string.pay_stripe_online)
                        }
                    }
                }
                TYPE_MANUAL_BANK->{
                    paymentMethodText = context.getString(R.string.pay_manual_bank_transfer)
                }
                TYPE_CREDIT_CARD_TOKEN->{
                    paymentMethodText = context.getString(R.string.pay_credit_card)
                }
                TYPE_PAYMENT_METHOD_WXPAY->{
                    paymentMethodText = context.getString(R.string.pay_wechat_pay)
                }
                TYPE_PAYMENT_METHOD_ALIPAY->{
                    paymentMethodText = context.getString(R.string.pay_alipay)
                }
                TYPE_GOOGLE_PAY->{
                    paymentMethodText = context.getString(R.string.pay_google_pay)
                }
                TYPE_PAYMENT_METHOD_APPLE_PAY->{
                    paymentMethodText = context.getString(R.string.pay_apple_pay)
                }
            }
        }

        return paymentMethodText
    }

    fun orderStatusStr(context: Context):String{
        return when {
            // A processing payment is checked before the order type, so it overrides every
            // per-type status. Each type then maps its own status object's status string. A null
            // status object or an unrecognised string gives "".
            paymentStatus== TYPE_PAYMENT_STATUS_PAYMENT_PROCESSING -> {
                context.getString(R.string.order_status_payment_processing)
            }
            type == ORDER_TYPE_PICKUP -> {
                when (pickup?.status) {
                    "order_accepting" -> {
                        context.getString(R.string.order_status_accepting)
                    }
                    "order_accepted" -> {
                        context.getString(R.string.order_status_accepted)
                    }
                    "wait_for_picking_up" -> {
                        context.getString(R.string.order_status_wait_for_picking_up)
                    }
                    "order_completed" -> {
                        context.getString(R.string.order_status_completed)
                    }
                    "wait_for_payment" -> {
                        context.getString(R.string.order_status_wait_payment)
                    }
                    "processing" -> {
                        context.getString(R.string.order_list_status_processing)
                    }
                    "order_cancelled" -> {
                        context.getString(R.string.order_status_canceled)
                    }
                    "refunded" -> {
                        context.getString(R.string.order_status_refund)
                    }

                    else -> {
                        ""
                    }
                }
            }

            // The shipping branch has no "order_completed" case, unlike pickup, virtual and
            // voucher, so that status renders as "".
            type == ORDER_TYPE_SHIPPED -> {
                when (shipped?.status) {
                    "order_accepting" -> {
                        context.getString(R.string.order_status_accepting)
                    }

                    "order_accepted" -> {
                        context.getString(R.string.order_status_accepted)
                    }

                    "partial_shipped" -> {
                        context.getString(R.string.order_status_partial_shipped)
                    }
                    "shipped" -> {
                        context.getString(R.string.order_status_shipped)
                    }

                    "order_delivered" -> {
                        context.getString(R.string.order_status_delivered)
                    }

                    "wait_for_payment" -> {
                        context.getString(R.string.order_status_wait_payment)
                    }

                    "processing" -> {
                        context.getString(R.string.order_list_status_processing)
                    }

                    "order_cancelled" -> {
                        context.getString(R.string.order_status_canceled)
                    }

                    "refunded" -> {
                        context.getString(R.string.order_status_refund)
                    }

                    else -> {
                        ""
                    }
                }
            }

            type == ORDER_TYPE_VIRTUAL -> {
                when (virtual?.status) {
                    "partial_shipped" -> {
                        context.getString(R.string.order_status_partial_shipped)
                    }
                    "shipped" -> {
                        context.getString(R.string.order_status_shipped)
                    }
                    "order_delivered" -> {
                        context.getString(R.string.order_status_delivered)
                    }
                    "order_accepting" -> {
                        context.getString(R.string.order_status_accepting)
                    }
                    "order_accepted" -> {
                        context.getString(R.string.order_status_accepted)
                    }
                    "wait_for_payment" -> {
                        context.getString(R.string.order_status_wait_payment)
                    }
                    "processing" -> {
                        context.getString(R.string.order_list_status_processing)
                    }
                    "order_cancelled" -> {
                        context.getString(R.string.order_status_canceled)
                    }
                    "refunded" -> {
                        context.getString(R.string.order_status_refund)
                    }
                    "order_completed" -> {
                        context.getString(R.string.order_status_completed)
                    }

                    else -> {
                        ""
                    }
                }
            }


            // Voucher cancellation arrives as "cancelled", while the other types use
            // "order_cancelled". Both map to the same canceled text.
            type == ORDER_TYPE_VOUCHER -> {
                when (voucher?.status) {
                    "to_be_redeemed" -> {
                        context.getString(R.string.order_status_to_redeemed)
                    }

                    "partial_redeemed" -> {
                        context.getString(R.string.order_status_partial_redeemed)
                    }

                    "cancelled" -> {
                        context.getString(R.string.order_status_canceled)
                    }

                    "refunded" -> {
                        context.getString(R.string.order_status_refund)
                    }

                    "order_completed" -> {
                        context.getString(R.string.order_status_completed)
                    }

                    "wait_for_payment" -> {
                        context.getString(R.string.order_status_wait_payment)
                    }

                    else -> {
                        ""
                    }
                }
            }

            // The delivery branch mirrors the shipping branch and also has no "order_completed"
            // case.
            type == ORDER_TYPE_DELIVERY -> {
                when (delivery?.status) {
                    "order_accepting" -> {
                        context.getString(R.string.order_status_accepting)
                    }

                    "order_accepted" -> {
                        context.getString(R.string.order_status_accepted)
                    }

                    "partial_shipped" -> {
                        context.getString(R.string.order_status_partial_shipped)
                    }
                    "shipped" -> {
                        context.getString(R.string.order_status_shipped)
                    }

                    "order_delivered" -> {
                        context.getString(R.string.order_status_delivered)
                    }

                    "wait_for_payment" -> {
                        context.getString(R.string.order_status_wait_payment)
                    }

                    "processing" -> {
                        context.getString(R.string.order_list_status_processing)
                    }

                    "order_cancelled" -> {
                        context.getString(R.string.order_status_canceled)
                    }

                    "refunded" -> {
                        context.getString(R.string.order_status_refund)
                    }

                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    fun pickUpTips(context: Context): String {
        var pickUpTips = ""
        when {
            // The cancelled pickup check comes first, so a cancelled pickup order that is also
            // refunded shows the cancel text. Orders matching neither condition get an empty
            // string.
            isShowCancelled -> {
                /**
                 * type 为自提
                 * 并且pickup订单状态为订单取消
                 * */
                pickUpTips = context.getString(R.string.order_cancel)
            }

            isShowRefund() -> {
                pickUpTips = context.getString(R.string.order_refund)
            }
        }

        return pickUpTips
    }


    // These values are matched verbatim against server strings. Note that the shipped order type
    // is the string "shipping", which is the same value that getShippingPickup and isShowShipping
    // test through ORDER_TYPE_SHIPPED.
    companion object {
        const val TYPE_MANUAL_BANK = "BANK_DEPOSIT"

        const val TYPE_STRIPE = "stripe"

        const val TYPE_CREDIT_CARD_TOKEN = "CREDIT_CARD_TOKEN"

        const val TYPE_GOOGLE_PAY = "GOOGLE_PAY"

        const val TYPE_PAYMENT_METHOD_ALIPAY = "ALIPAY"

        const val TYPE_PAYMENT_METHOD_WXPAY = "WXPAY"

        const val TYPE_PAYMENT_METHOD_APPLE_PAY="APPLE_PAY"

        const val TYPE_PAYMENT_METHOD_NIL="NIL"

        const val ORDER_TYPE_DELIVERY = "delivery"
        const val ORDER_TYPE_SHIPPED = "shipping"
        const val ORDER_TYPE_VOUCHER = "voucher"
        const val ORDER_TYPE_PICKUP = "pickup"
        const val ORDER_TYPE_VIRTUAL = "virtual"

        const val TYPE_PAYMENT_STATUS_PAYMENT_PROCESSING="payment_processing"
        const val TYPE_PAYMENT_STATUS_PAID="paid"
        const val TYPE_PAYMENT_STATUS_UNPAID="unpaid"
        const val TYPE_PAYMENT_STATUS_REFUNDED="refunded"
        const val TYPE_PAYMENT_STATUS_PARTIALLY_REFUNDED="partially_refunded"
    }

    fun isPaid():Boolean{
        // Paid is inferred from the presence of a payment time, not from paymentStatus.
        return !paymentTime.isNullOrEmpty()
    }

    fun isShowTotalPaid():Boolean{
        // The total is shown only when the first payment has a non-empty method. A "NIL" method
        // still counts as present.
        return payment.isNotEmpty()&&payment[0].paymentMethod!=""
    }

    // Unlike isShowShipped, this also requires at least one shipping entry.
    val isShowShipping: Boolean
        get() = type == ORDER_TYPE_SHIPPED && !shipping.isNullOrEmpty()

    val isShowDelivery: Boolean
        get() = type == ORDER_TYPE_DELIVERY

    val showTimeOffset: Boolean
        get() {
            // This compares two nullable Doubles. Both null gives false and exactly one null gives
            // true. For example, 8.0 against 8.0 gives false and 8.0 against -5.0 gives true.
            if (shopTimeOffset!=userTimeOffset){
                return true
            }

            return false
        }

    val isShowShipped: Boolean
        get() {
            return type == ORDER_TYPE_SHIPPED
        }

    val isShowPickup: Boolean
        get() {
            return type == ORDER_TYPE_PICKUP
        }

    val isShowCancelled: Boolean
        get() {
            // Only pickup orders can be in this cancelled state. Voucher and other cancellations
            // are not covered here.
            return type == ORDER_TYPE_PICKUP && pickup?.status == "order_cancelled"
        }
    val isShowRedeemed: Boolean
        get() {
            return type == ORDER_TYPE_VOUCHER
        }

    val pickupNotice: String
        get() {
            // Any?.toString turns a missing Pickup or a null notice into the text "null".
            // showPickupNotice does its own blank check on the raw notice.
            return getShippingPickup()?.notice.toString()
        }

    val pointsStr:String
        get() {
            // Double.toString is used directly, so 12.0 renders as "12.0" and null renders as
            // "null". showPoints gates whether this is displayed.
            return points.toString()
        }

    val showPoints:Boolean
        get() {
            // Zero or negative points are hidden as well as null.
            return points!=null&&points>0.0
        }

    val showCancelOrRefund: Boolean
        get() {
            // This combines refunded or partially refunded payment status with the cancelled
            // pickup state used by pickUpTips.
            return isShowRefund() || isShowCancelled
        }

    val showPickupNotice: Boolean
        get() {
            // The notice is shown only for pickup orders whose selected Pickup has a non-blank
            // notice.
            return type == ORDER_TYPE_PICKUP && !getShippingPickup()?.notice.isNullOrBlank()
        }

    fun showDeliveryTimeText(): Boolean {
        // The time is shown only when all four fields are present, with the date and both ends
        // non-blank. A missing allDay alone is enough to hide it.
        return !(allDay==null||deliveryDate.isNullOrBlank()|| deliveryEndAt.isNullOrBlank()|| deliveryStartAt.isNullOrBlank())
    }

    fun shippingType(context: Context):String{
        return if (shipping.isNullOrEmpty()){
            ""
        }else{
            // Every branch calls deliveryTypeText on the first shipping entry, so the result
            // depends only on that entry. The type does not change it.
            when(type){
                ORDER_TYPE_SHIPPED->{
                    shipping[0].deliveryTypeText(context)
                }
                ORDER_TYPE_DELIVERY->{
                    shipping[0].deliveryTypeText(context)
                }
                else->{
                    shipping[0].deliveryTypeText(context)
                }
            }
        }

    }

    //交易费用
    fun transactionFee(context: Context):String{
        // BigDecimal(String) throws NumberFormatException for blank or non-numeric text, so both
        // fee strings must be numeric.
        val processFee=BigDecimal(payProcessingFee)
        val gateFee=BigDecimal(gatewayFee)

        // The sum is compared through its Double string form. For example, "0.00" + "0" = 0.00,
        // which becomes "0.0" and shows N/A, while "1.5" + "0.25" = 1.75 and shows as "1.75" in
        // the dollar placeholder.
        return if (processFee.add(gateFee).toDouble().toString()=="0.0"){
            context.getString(R.string.common_na)
        }else{
            context.getString(R.string.placeholder_common_dollar, processFee.add(gateFee).toDouble().toString())
        }
    }

    fun deliveryTime(context: Context): String {
        // This passes the same five order fields as formatPickupTimeText but uses the delivery
        // formatter instead of the pickup one.
        return DeliveryTimeFormatter.formatDeliveryTime(
            context,
            deliveryStartAt,
            deliveryEndAt,
            deliveryDate,
            allDay
        )
    }

    fun pickupTimeText(context: Context): String? {
        // This uses the same fallback as formatPickupTimeText, but the first attempt comes from
        // deliveryTime. A blank or null result defers to the type-selected Pickup's own pickup
        // time text.
        val formatPickupTime = deliveryTime(context)

        return if (formatPickupTime.isNullOrBlank()) {
            getShippingPickup()?.pickupTimeText(context)
        } else {
            formatPickupTime
        }
    }
}
