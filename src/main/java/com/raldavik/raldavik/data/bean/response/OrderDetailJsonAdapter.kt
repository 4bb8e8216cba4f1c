/*
 * Converts the JSON form of an order to and from OrderDetail for Moshi, mapping snake_case keys to
 * Kotlin properties. Reading walks the object once and matches each key against a fixed name
 * table. It stores each value in a local and, for twelve properties that may be left out, clears a
 * bit in one of two masks. When all twelve of those keys appeared, the data class constructor is
 * called directly. Otherwise a cached, reflectively found defaults-aware constructor receives the
 * masks, so absent properties take their declared defaults. Writing emits all 47 keys in table
 * order through the same per-type adapters.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds one delegate adapter per distinct value type once, from the Moshi instance passed in, so
 * every parse and write reuses them. Apart from the cached constructor, the class keeps no state
 * between calls.
 */
class OrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetail>() {
    /**
     * A string's position in this table is what selectName returns, so each position must match
     * its branch in fromJson: cancel_time is 0, shop_full_order_number is 17 and user_time_offset
     * is 46. The mask bits follow constructor parameter positions, which here equal these indices.
     * Adding or reordering a key therefore means renumbering both the branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancel_time",
            "customer_id", "customer_name", "discount_amount", "expect_amount",
            "is_price_include_tax", "order_time", "payment_status", "payment_time",
            "product_amount", "product_quantity", "tax_fee", "total_amount", "shop_id",
            "product_expect_amount", "refund_sum_amount", "shipping_status", "shop_full_order_number", "pay_processing_fee", "discount_list", "gateway_fee",
                "product_tax_fee", "shipping_tax_fee", "shipping_fee", "id", "note", "detail",
            "payment", "delivery", "voucher", "pickup", "shipped", "virtual", "refund", "shipping",
            "address", "shop", "status", "type", "payment_list", "points", "delivery_date",
            "delivery_start_at", "delivery_end_at", "all_day", "shop_time_offset", "user_time_offset")

    /**
     * Shared by every nullable Long property, which here is only cancel_time. The name argument
     * only labels this lookup and does not limit which property uses the adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cancelTime")

    /**
     * Non-null Int adapter used for customer_id, is_price_include_tax, product_quantity and
     * shop_id. fromJson still turns a null result for these keys into Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "customerId")

    /**
     * Used for every required String key. A JSON null for one of them ends parsing with
     * Util.unexpectedNull rather than storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerName")

    /**
     * Used for the optional String keys payment_time, refund_sum_amount, shipping_fee, note and
     * the three delivery window keys. For these, null passes through unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentTime")

    /**
     * The discount list may be null, and reading it clears no mask bit.
     */
    private val nullableListOfDiscountsAdapter: JsonAdapter<List<Discounts>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Discounts::class.java), emptySet(), "discountList")

    /**
     * Unlike the discount, refund and shipping lists, detail and payment are required, so a null
     * or absent value aborts the parse.
     */
    private val listOfOrderProductListAdapter: JsonAdapter<List<OrderProductList>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderProductList::class.java), emptySet(), "detail")

    private val listOfOrderPaymentAdapter: JsonAdapter<List<OrderPayment>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderPayment::class.java), emptySet(), "payment")

    /**
     * One adapter serves all five OrderStatus properties, delivery through virtual, and each of
     * them may be null.
     */
    private val nullableOrderStatusAdapter: JsonAdapter<OrderStatus?> = moshi.adapter(OrderStatus::class.java, emptySet(), "delivery")

    private val nullableListOfRefundAdapter: JsonAdapter<List<Refund>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Refund::class.java), emptySet(), "refund")

    private val nullableListOfShippingAdapter: JsonAdapter<List<Shipping>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Shipping::class.java), emptySet(), "shipping")

    /**
     * Reads the address key as a list of Pickup values. The read and write sides both pair that
     * key with this type.
     */
    private val nullableListOfPickupAdapter: JsonAdapter<List<Pickup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Pickup::class.java), emptySet(), "address")

    /**
     * Non-null adapter, because shop is a required key whose nested object must be present.
     */
    private val shopAdapter: JsonAdapter<Shop> = moshi.adapter(Shop::class.java, emptySet(), "shop")

    private val nullableListOfPaymentListAdapter: JsonAdapter<List<PaymentList>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentList::class.java), emptySet(), "paymentList")

    /**
     * Shared by points, shop_time_offset and user_time_offset. It accepts both integral and
     * fractional JSON numbers.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "points")

    /**
     * Used only for all_day, which, unlike the required Int keys, accepts JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "allDay")

    @Volatile
    private var constructorRef: Constructor<OrderDetail>? = null

    /**
     * Returns a fixed label naming the target type, with no per-instance data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OrderDetail"})"
    }

    /**
     * Parses one JSON object into OrderDetail. A missing required key raises Util.missingProperty,
     * a null value for a required key raises Util.unexpectedNull, and unknown keys are skipped.
     * When a key repeats, the last value wins, and a mask bit once cleared stays cleared.
     */
    override fun fromJson(reader: JsonReader): OrderDetail {
        // Every local starts as null so the end of parsing can tell an absent key from one that
        // was read. For required keys, null can only mean absent, since their branches never store
        // null.
        var cancelTime: Long? = null
        var customerId: Int? = null
        var customerName: String? = null
        var discountAmount: String? = null
        var expectAmount: String? = null
        var isPriceIncludeTax: Int? = null
        var orderTime: String? = null
        var paymentStatus: String? = null
        var paymentTime: String? = null
        var productAmount: String? = null
        var productQuantity: Int? = null
        var taxFee: String? = null
        var totalAmount: String? = null
        var shopId: Int? = null
        var productExpectAmount: String? = null
        var refundSumAmount: String? = null
        var shippingStatus: String? = null
        var orderNumber: String? = null
        var payProcessingFee: String? = null
        var discountList: List<Discounts>? = null
        var gatewayFee: String? = null
        var productTaxFee: String? = null
        var shippingTaxFee: String? = null
        var shippingFee: String? = null
        var id: String? = null
        var note: String? = null
        var detail: List<OrderProductList>? = null
        var payment: List<OrderPayment>? = null
        var delivery: OrderStatus? = null
        var voucher: OrderStatus? = null
        var pickup: OrderStatus? = null
        var shipped: OrderStatus? = null
        var virtual: OrderStatus? = null
        var refund: List<Refund>? = null
        var shipping: List<Shipping>? = null
        var address: List<Pickup>? = null
        var shop: Shop? = null
        var status: String? = null
        var type: String? = null
        var paymentList: List<PaymentList>? = null
        var points: Double? = null
        var deliveryDate: String? = null
        var deliveryStartAt: String? = null
        var deliveryEndAt: String? = null
        var allDay: Int? = null
        var shopTimeOffset: Double? = null
        var userTimeOffset: Double? = null
        // Each bit stands for a constructor parameter by position: bits 0 to 31 of mask0 cover
        // parameters 0 to 31, and bit k of mask1 covers parameter 32 plus k. All bits start set,
        // meaning use the default. A branch clears its bit when its key is read, even if the value
        // is null, so an explicit null overrides a default.
        var mask0 = -1
        var mask1 = -1
        // Consumes the opening brace, so input that is not an object fails before any field is
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Consumes the next name and returns its index in the options table, or -1 when the
            // name is not there, leaving that name for skipName.
            when (reader.selectName(options)) {
                0 -> {
                    cancelTime = nullableLongAdapter.fromJson(reader)
                    // Clears bit 0, the position of cancelTime, so the value read, null included,
                    // is passed instead of the default.
                    mask0 = mask0 and 1.inv()
                }
                // Required fields clear no mask bit. Their presence is tracked only by the local
                // becoming non-null.
                1 -> customerId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerId", "customer_id", reader)
                2 -> customerName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerName", "customer_name", reader)
                3 -> discountAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
                4 -> expectAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expectAmount", "expect_amount", reader)
                5 -> isPriceIncludeTax = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPriceIncludeTax", "is_price_include_tax", reader)
                6 -> orderTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderTime", "order_time", reader)
                7 -> paymentStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentStatus", "payment_status", reader)
                8 -> {
                    paymentTime = nullableStringAdapter.fromJson(reader)
                    // 0x100 is bit 8, which matches paymentTime's position as parameter 8.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> productAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productAmount", "product_amount", reader)
                10 -> productQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productQuantity", "product_quantity", reader)
                11 -> taxFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taxFee", "tax_fee", reader)
                12 -> totalAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)
                13 -> shopId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shopId", "shop_id", reader)
                14 -> productExpectAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productExpectAmount", "product_expect_amount", reader)
                15 -> {
                    refundSumAmount = nullableStringAdapter.fromJson(reader)
                    // 32768 is 0x8000, bit 15, which is refundSumAmount's position.
                    mask0 = mask0 and 32768.inv()
                }
                16 -> shippingStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingStatus", "shipping_status", reader)
                17 -> orderNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderNumber", "shop_full_order_number", reader)
                18 -> payProcessingFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payProcessingFee", "pay_processing_fee", reader)
                // discountList clears no mask bit, so its key has no effect on which constructor
                // path is taken. An absent key leaves the local null.
                19 -> discountList = nullableListOfDiscountsAdapter.fromJson(reader)
                20 -> gatewayFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gatewayFee", "gateway_fee", reader)
                21 -> productTaxFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productTaxFee", "product_tax_fee", reader)
                22 -> shippingTaxFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingTaxFee", "shipping_tax_fee", reader)
                23 -> {
                    shippingFee = nullableStringAdapter.fromJson(reader)
                    // 0x800000 is bit 23, which is shippingFee's position.
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                25 -> {
                    // note touches no mask, like the delivery window keys and all_day below, so
                    // whether its key is present does not affect the constructor choice.
                    note = nullableStringAdapter.fromJson(reader)
                }
                26 -> detail = listOfOrderProductListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detail", "detail", reader)
                27 -> payment = listOfOrderPaymentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payment", "payment", reader)
                28 -> {
                    delivery = nullableOrderStatusAdapter.fromJson(reader)
                    // 0x10000000 is bit 28. The properties delivery, voucher, pickup and shipped
                    // take bits 28 through 31 in that order.
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    voucher = nullableOrderStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    pickup = nullableOrderStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    shipped = nullableOrderStatusAdapter.fromJson(reader)
                    // Bit 31 is written as a Long literal, so toInt() is needed to get the Int
                    // with its sign bit set before inverting.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    virtual = nullableOrderStatusAdapter.fromJson(reader)
                    // virtual is parameter 32, the first that does not fit in mask0, so it uses
                    // bit 0 of mask1. refund, shipping and address follow at bits 1 to 3.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    refund = nullableListOfRefundAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    shipping = nullableListOfShippingAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    address = nullableListOfPickupAdapter.fromJson(reader)
                    // Bit 3 of mask1 is the last defaulted position. Every later parameter is
                    // either required or read without a mask.
                    mask1 = mask1 and 8.inv()
                }
                // The nested object is parsed by the Shop adapter, and a JSON null here fails
                // immediately.
                36 -> shop = shopAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop", "shop", reader)
                37 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                38 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                // paymentList is nullable and has no mask bit, so a JSON null and a missing key
                // both leave null.
                39 -> paymentList = nullableListOfPaymentListAdapter.fromJson(reader)
                40 -> points = nullableDoubleAdapter.fromJson(reader)
                41 -> {
                    // deliveryDate is a nullable String like paymentTime, but only paymentTime's
                    // presence counts toward the direct-constructor check.
                    deliveryDate = nullableStringAdapter.fromJson(reader)
                }
                42 -> {
                    deliveryStartAt = nullableStringAdapter.fromJson(reader)
                }
                43 -> {
                    deliveryEndAt = nullableStringAdapter.fromJson(reader)
                }
                44 -> {
                    allDay = nullableIntAdapter.fromJson(reader)
                }
                // The time offsets are read as Double and, like points, clear no mask bit.
                45 -> shopTimeOffset = nullableDoubleAdapter.fromJson(reader)
                46 -> userTimeOffset = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name. Otherwise the next selectName
                    // would meet a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader sits after this object for whatever the caller reads
        // next.
        reader.endObject()
        // The expected values are -1 with the twelve defaulted bits cleared. Clearing bits 0, 8,
        // 15, 23 and 28 to 31 of 0xFFFFFFFF gives 0x0F7F7EFE, and clearing bits 0 to 3 gives
        // 0xFFFFFFF0. Equality means every defaulted key appeared and no default is needed. If
        // only payment_time was absent, bit 8 stays set, mask0 is 0x0F7F7FFE, and the reflective
        // path runs instead.
        if (mask0 == 0x0f7f7efe && mask1 == 0xfffffff0.toInt()) {
            // On this direct call, required locals are still checked, so a missing key raises
            // Util.missingProperty naming both the property and its JSON key.
            @Suppress("UNCHECKED_CAST")
            return OrderDetail(
                    cancelTime = cancelTime,
                    customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
                    customerName = customerName ?: throw Util.missingProperty("customerName", "customer_name", reader),
                    discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount", "discount_amount", reader),
                    expectAmount = expectAmount ?: throw Util.missingProperty("expectAmount", "expect_amount", reader),
                    isPriceIncludeTax = isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax", "is_price_include_tax",
                            reader),
                    orderTime = orderTime ?: throw Util.missingProperty("orderTime", "order_time", reader),
                    paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus", "payment_status", reader),
                    paymentTime = paymentTime,
                    productAmount = productAmount ?: throw Util.missingProperty("productAmount", "product_amount", reader),
                    productQuantity = productQuantity ?: throw Util.missingProperty("productQuantity", "product_quantity", reader),
                    taxFee = taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", reader),
                    totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
                    shopId = shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
                    productExpectAmount = productExpectAmount ?: throw Util.missingProperty("productExpectAmount",
                            "product_expect_amount", reader),
                    refundSumAmount = refundSumAmount,
                    shippingStatus = shippingStatus ?: throw Util.missingProperty("shippingStatus", "shipping_status", reader),
                    orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "shop_full_order_number", reader),
                    payProcessingFee = payProcessingFee ?: throw Util.missingProperty("payProcessingFee", "pay_processing_fee",
                            reader),
                    discountList = discountList,
                    gatewayFee = gatewayFee ?: throw Util.missingProperty("gatewayFee", "gateway_fee", reader),
                    productTaxFee = productTaxFee ?: throw Util.missingProperty("productTaxFee", "product_tax_fee", reader),
                    shippingTaxFee = shippingTaxFee ?: throw Util.missingProperty("shippingTaxFee", "shipping_tax_fee", reader),
                    shippingFee = shippingFee,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    note = note,
                    detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
                    payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
                    delivery = delivery,
                    voucher = voucher,
                    pickup = pickup,
                    shipped = shipped,
                    virtual = virtual,
                    refund = refund,
                    shipping = shipping,
                    address = address,
                    shop = shop ?: throw Util.missingProperty("shop", "shop", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    paymentList = paymentList,
                    points = points,
                    deliveryDate = deliveryDate,
                    deliveryStartAt = deliveryStartAt,
                    deliveryEndAt = deliveryEndAt,
                    allDay = allDay,
                    shopTimeOffset = shopTimeOffset,
                    userTimeOffset = userTimeOffset
            )
        }
        // The parameter types must match OrderDetail's 47 constructor parameters in order. They
        // use primitive Int for non-null Ints and boxed types for nullable ones, followed by two
        // Int masks and the marker type. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<OrderDetail> = this.constructorRef ?:
                OrderDetail::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, OrderStatus::class.java, OrderStatus::class.java, OrderStatus::class.java, OrderStatus::class.java, OrderStatus::class.java, List::class.java, List::class.java, List::class.java, Shop::class.java, String::class.java, String::class.java, List::class.java, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the same order as the lookup. The masks tell the constructor which
        // positions take their defaults, and null fills the marker slot. Required values are
        // checked while the argument list is built, so a missing one throws before any object is
        // created.
        return localConstructor.newInstance(
                cancelTime,
                customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
                customerName ?: throw Util.missingProperty("customerName", "customer_name", reader),
                discountAmount ?: throw Util.missingProperty("discountAmount", "discount_amount", reader),
                expectAmount ?: throw Util.missingProperty("expectAmount", "expect_amount", reader),
                isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax", "is_price_include_tax",
                                reader),
                orderTime ?: throw Util.missingProperty("orderTime", "order_time", reader),
                paymentStatus ?: throw Util.missingProperty("paymentStatus", "payment_status", reader),
                paymentTime,
                productAmount ?: throw Util.missingProperty("productAmount", "product_amount", reader),
                productQuantity ?: throw Util.missingProperty("productQuantity", "product_quantity", reader),
                taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", reader),
                totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
                shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
                productExpectAmount ?: throw Util.missingProperty("productExpectAmount",
                                "product_expect_amount", reader),
                refundSumAmount,
                shippingStatus ?: throw Util.missingProperty("shippingStatus", "shipping_status", reader),
                orderNumber ?: throw Util.missingProperty("orderNumber", "shop_full_order_number", reader),
                payProcessingFee ?: throw Util.missingProperty("payProcessingFee", "pay_processing_fee",
                                reader),
                discountList,
                gatewayFee ?: throw Util.missingProperty("gatewayFee", "gateway_fee", reader),
                productTaxFee ?: throw Util.missingProperty("productTaxFee", "product_tax_fee", reader),
                shippingTaxFee ?: throw Util.missingProperty("shippingTaxFee", "shipping_tax_fee", reader),
                shippingFee,
                id ?: throw Util.missingProperty("id", "id", reader),
                note,
                detail ?: throw Util.missingProperty("detail", "detail", reader),
                payment ?: throw Util.missingProperty("payment", "payment", reader),
                delivery,
                voucher,
                pickup,
                shipped,
                virtual,
                refund,
                shipping,
                address,
                shop ?: throw Util.missingProperty("shop", "shop", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                paymentList,
                points,
                deliveryDate,
                deliveryStartAt,
                deliveryEndAt,
                allDay,
                shopTimeOffset,
                userTimeOffset,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes every property under its JSON key, in options table order, using the same per-type
     * adapters as reading. Nothing is skipped, so nullable properties are written as null; whether
     * those pairs appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order that never depends on which keys the parsed input had.
        writer.beginObject()
        writer.name("cancel_time")
        nullableLongAdapter.toJson(writer, value.cancelTime)
        writer.name("customer_id")
        intAdapter.toJson(writer, value.customerId)
        writer.name("customer_name")
        stringAdapter.toJson(writer, value.customerName)
        writer.name("discount_amount")
        stringAdapter.toJson(writer, value.discountAmount)
        writer.name("expect_amount")
        stringAdapter.toJson(writer, value.expectAmount)
        writer.name("is_price_include_tax")
        intAdapter.toJson(writer, value.isPriceIncludeTax)
        writer.name("order_time")
        stringAdapter.toJson(writer, value.orderTime)
        writer.name("payment_status")
        stringAdapter.toJson(writer, value.paymentStatus)
        writer.name("payment_time")
        nullableStringAdapter.toJson(writer, value.paymentTime)
        writer.name("product_amount")
        stringAdapter.toJson(writer, value.productAmount)
        writer.name("product_quantity")
        intAdapter.toJson(writer, value.productQuantity)
        writer.name("tax_fee")
        stringAdapter.toJson(writer, value.taxFee)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.name("shop_id")
        intAdapter.toJson(writer, value.shopId)
        writer.name("product_expect_amount")
        stringAdapter.toJson(writer, value.productExpectAmount)
        writer.name("refund_sum_amount")
        nullableStringAdapter.toJson(writer, value.refundSumAmount)
        writer.name("shipping_status")
        stringAdapter.toJson(writer, value.shippingStatus)
        writer.name("shop_full_order_number")
        // orderNumber goes out under shop_full_order_number, the same key fromJson reads it from,
        // so a write followed by a read keeps the value.
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("pay_processing_fee")
        stringAdapter.toJson(writer, value.payProcessingFee)
        writer.name("discount_list")
        nullableListOfDiscountsAdapter.toJson(writer, value.discountList)
        writer.name("gateway_fee")
        stringAdapter.toJson(writer, value.gatewayFee)
        writer.name("product_tax_fee")
        stringAdapter.toJson(writer, value.productTaxFee)
        writer.name("shipping_tax_fee")
        stringAdapter.toJson(writer, value.shippingTaxFee)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, value.shippingFee)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("detail")
        // detail and payment use the non-null list adapters, matching their required status on the
        // read side.
        listOfOrderProductListAdapter.toJson(writer, value.detail)
        writer.name("payment")
        listOfOrderPaymentAdapter.toJson(writer, value.payment)
        writer.name("delivery")
        nullableOrderStatusAdapter.toJson(writer, value.delivery)
        writer.name("voucher")
        nullableOrderStatusAdapter.toJson(writer, value.voucher)
        writer.name("pickup")
        nullableOrderStatusAdapter.toJson(writer, value.pickup)
        writer.name("shipped")
        nullableOrderStatusAdapter.toJson(writer, value.shipped)
        writer.name("virtual")
        nullableOrderStatusAdapter.toJson(writer, value.virtual)
        writer.name("refund")
        nullableListOfRefundAdapter.toJson(writer, value.refund)
        writer.name("shipping")
        nullableListOfShippingAdapter.toJson(writer, value.shipping)
        writer.name("address")
        // address carries the Pickup list, mirroring the read side.
        nullableListOfPickupAdapter.toJson(writer, value.address)
        writer.name("shop")
        shopAdapter.toJson(writer, value.shop)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("payment_list")
        nullableListOfPaymentListAdapter.toJson(writer, value.paymentList)
        writer.name("points")
        nullableDoubleAdapter.toJson(writer, value.points)
        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value.deliveryDate)
        writer.name("delivery_start_at")
        nullableStringAdapter.toJson(writer, value.deliveryStartAt)
        writer.name("delivery_end_at")
        nullableStringAdapter.toJson(writer, value.deliveryEndAt)
        writer.name("all_day")
        nullableIntAdapter.toJson(writer, value.allDay)
        writer.name("shop_time_offset")
        nullableDoubleAdapter.toJson(writer, value.shopTimeOffset)
        writer.name("user_time_offset")
        nullableDoubleAdapter.toJson(writer, value.userTimeOffset)
        // Closes the object opened by beginObject above, after the last of the 47 keys.
        writer.endObject()
    }
}
