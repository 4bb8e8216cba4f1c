/*
 * Converts an OrderList to and from a JSON object with 26 snake_case keys, using Moshi. The
 * constructor asks the given Moshi for one delegate adapter per distinct field type, and both
 * fromJson and toJson send every field through those delegates. fromJson reads the keys in any
 * order into local variables and records in a bit mask which properties with defaults were seen.
 * It then calls the OrderList constructor directly, or, when some of those properties were absent,
 * calls Kotlin's synthetic defaults constructor through reflection and caches it in
 * constructorRef. toJson writes all keys in one fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("DEPRECATION")
class OrderListJsonAdapter(moshi: Moshi) : JsonAdapter<OrderList>() {
    /**
     * selectName returns the position of a key in this list, so each index must match its branch
     * number in fromJson: id is 0, delivery 1, and so on up to shipping at 25. Adding, removing or
     * reordering a key means renumbering those branches and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "delivery", "pickup",
        "voucher", "shipped", "virtual", "detail", "type", "status", "cancel_time", "customer_id",
        "customer_name", "is_price_include_tax", "order_time", "payment_status", "payment_time",
        "product_amount", "product_expect_amount", "product_quantity", "shipping_fee",
        "shipping_status", "shop_full_order_number", "shop_id", "tax_fee", "total_amount",
        "shipping")

    /**
     * Shared by every required String field, not only id. If it yields null for a JSON null,
     * fromJson rejects that value with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * One adapter serves all five OrderStatus properties. It is nullable, so an explicit JSON null
     * is kept as null instead of being rejected.
     */
    private val nullableOrderStatusAdapter: JsonAdapter<OrderStatus?> =
        moshi.adapter(OrderStatus::class.java, emptySet(), "delivery")

    /**
     * Reads the required detail array. A null result is rejected in fromJson, so an order needs a
     * detail list, though that list may be empty.
     */
    private val listOfOrderProductListAdapter: JsonAdapter<List<OrderProductList>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderProductList::class.java),
            emptySet(), "detail")

    /**
     * javaObjectType asks for the boxed java.lang.Long, which can hold the null that the nullable
     * cancelTime allows.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "cancelTime")

    /**
     * The primitive int adapter is shared by isPriceIncludeTax, productQuantity and shopId. These
     * three fields also appear as primitive int in the reflective constructor signature.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "isPriceIncludeTax")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentTime")

    private val nullableListOfShippingAdapter: JsonAdapter<List<Shipping>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Shipping::class.java), emptySet(),
            "shipping")

    /**
     * Reflective handle to the defaults constructor, filled on first use by fromJson. Volatile
     * makes a handle stored by one thread visible to other threads. Two threads racing on first
     * use each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<OrderList>? = null

    /**
     * 31 is the exact length of the resulting text, so the builder never grows.
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("OrderList").append(')')
        }
    }

    /**
     * Reads one JSON object into an OrderList. A required field throws unexpectedNull when its
     * JSON value is null and missingProperty when its key is absent. Fields with defaults may be
     * absent or null. A repeated key overwrites the earlier value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): OrderList {
        reader.beginObject()
        var id: String? = null
        var delivery: OrderStatus? = null
        var pickup: OrderStatus? = null
        var voucher: OrderStatus? = null
        var shipped: OrderStatus? = null
        var `virtual`: OrderStatus? = null
        var detail: List<OrderProductList>? = null
        var type: String? = null
        var status: String? = null
        var cancelTime: Long? = null
        var customerId: String? = null
        var customerName: String? = null
        var isPriceIncludeTax: Int? = null
        var orderTime: String? = null
        var paymentStatus: String? = null
        var paymentTime: String? = null
        var productAmount: String? = null
        var productExpectAmount: String? = null
        var productQuantity: Int? = null
        var shippingFee: String? = null
        var shippingStatus: String? = null
        var shopFullOrderNumber: String? = null
        var shopId: Int? = null
        var taxFee: String? = null
        var totalAmount: String? = null
        var shipping: List<Shipping>? = null
        // Bit i stands for constructor parameter i (id is 0, shipping is 25). All bits start set,
        // and a branch clears a bit only for a parameter that has a default. Only bits 1 to 5, 9,
        // 15 and 25 are ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, so that the next hasNext and selectName
                    // start at a name and not inside the unknown value.
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // Required field: a JSON null fails here, naming both the Kotlin property and
                    // the JSON key. An absent key is caught later by missingProperty.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    delivery = this.nullableOrderStatusAdapter.fromJson(reader)
                    // 0xfffffffd clears only bit 1, marking delivery as supplied. The bit is
                    // cleared even when the value read is null, so an explicit null replaces the
                    // default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pickup = this.nullableOrderStatusAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, for pickup, the parameter at index 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    voucher = this.nullableOrderStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    shipped = this.nullableOrderStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    `virtual` = this.nullableOrderStatusAdapter.fromJson(reader)
                    // 0xffffffdf clears bit 5, the last of the five OrderStatus parameters at
                    // indices 1 to 5.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    detail = this.listOfOrderProductListAdapter.fromJson(reader)
                    if (detail == null) {
                        throw unexpectedNull("detail", "detail", reader)
                    }
                }
                7 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                8 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw unexpectedNull("status", "status", reader)
                    }
                }
                9 -> {
                    cancelTime = this.nullableLongAdapter.fromJson(reader)
                    // 0xfffffdff clears bit 9, matching cancel_time's position 9 in options and in
                    // the constructor.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    customerId = this.stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw unexpectedNull("customerId", "customer_id", reader)
                    }
                }
                11 -> {
                    customerName = this.stringAdapter.fromJson(reader)
                    if (customerName == null) {
                        throw unexpectedNull("customerName", "customer_name", reader)
                    }
                }
                12 -> {
                    // If a delegate yields null here, the null check stops it before it can reach
                    // the primitive int constructor parameter.
                    isPriceIncludeTax = this.intAdapter.fromJson(reader)
                    if (isPriceIncludeTax == null) {
                        throw unexpectedNull("isPriceIncludeTax",
                            "is_price_include_tax", reader)
                    }
                }
                13 -> {
                    orderTime = this.stringAdapter.fromJson(reader)
                    if (orderTime == null) {
                        throw unexpectedNull("orderTime", "order_time", reader)
                    }
                }
                14 -> {
                    paymentStatus = this.stringAdapter.fromJson(reader)
                    if (paymentStatus == null) {
                        throw unexpectedNull("paymentStatus", "payment_status", reader)
                    }
                }
                15 -> {
                    paymentTime = this.nullableStringAdapter.fromJson(reader)
                    // 0xffff7fff clears bit 15, for payment_time, the only nullable String
                    // property.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    productAmount = this.stringAdapter.fromJson(reader)
                    if (productAmount == null) {
                        throw unexpectedNull("productAmount", "product_amount", reader)
                    }
                }
                17 -> {
                    productExpectAmount = this.stringAdapter.fromJson(reader)
                    if (productExpectAmount == null) {
                        throw unexpectedNull("productExpectAmount",
                            "product_expect_amount", reader)
                    }
                }
                18 -> {
                    productQuantity = this.intAdapter.fromJson(reader)
                    if (productQuantity == null) {
                        throw unexpectedNull("productQuantity", "product_quantity",
                            reader)
                    }
                }
                19 -> {
                    shippingFee = this.stringAdapter.fromJson(reader)
                    if (shippingFee == null) {
                        throw unexpectedNull("shippingFee", "shipping_fee", reader)
                    }
                }
                20 -> {
                    shippingStatus = this.stringAdapter.fromJson(reader)
                    if (shippingStatus == null) {
                        throw unexpectedNull("shippingStatus", "shipping_status", reader)
                    }
                }
                21 -> {
                    shopFullOrderNumber = this.stringAdapter.fromJson(reader)
                    if (shopFullOrderNumber == null) {
                        throw unexpectedNull("shopFullOrderNumber",
                            "shop_full_order_number", reader)
                    }
                }
                22 -> {
                    shopId = this.intAdapter.fromJson(reader)
                    if (shopId == null) {
                        throw unexpectedNull("shopId", "shop_id", reader)
                    }
                }
                23 -> {
                    taxFee = this.stringAdapter.fromJson(reader)
                    if (taxFee == null) {
                        throw unexpectedNull("taxFee", "tax_fee", reader)
                    }
                }
                24 -> {
                    totalAmount = this.stringAdapter.fromJson(reader)
                    if (totalAmount == null) {
                        throw unexpectedNull("totalAmount", "total_amount", reader)
                    }
                }
                25 -> {
                    shipping = this.nullableListOfShippingAdapter.fromJson(reader)
                    // 0xfdffffff clears bit 25, for shipping, the last parameter.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
            }
        }
        // Done only after every name and value has been consumed. The missingProperty checks below
        // run after the whole object has been read.
        reader.endObject()
        // 0xfdff7dc1 is -1 with bits 1 to 5, 9, 15 and 25 cleared (0xffffffff minus 0x3e, 0x200,
        // 0x8000 and 0x2000000). mask0 equals it only when all eight defaulted keys appeared, so
        // every argument is known and no default is needed. Example: JSON lacking only
        // payment_time leaves bit 15 set, so mask0 is 0xfdfffdc1 and the reflective branch runs.
        if (mask0 == 0xfdff7dc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderList(
                id ?: throw missingProperty("id", "id", reader),
                delivery,
                pickup,
                voucher,
                shipped,
                `virtual`,
                detail ?: throw missingProperty("detail", "detail", reader),
                type ?: throw missingProperty("type", "type", reader),
                status ?: throw missingProperty("status", "status", reader),
                cancelTime,
                customerId ?: throw missingProperty("customerId", "customer_id", reader),
                customerName ?: throw missingProperty("customerName",
                    "customer_name", reader),
                isPriceIncludeTax ?: throw missingProperty("isPriceIncludeTax",
                    "is_price_include_tax", reader),
                orderTime ?: throw missingProperty("orderTime", "order_time", reader),
                paymentStatus ?: throw missingProperty("paymentStatus", "payment_status",
                    reader),
                paymentTime,
                productAmount ?: throw missingProperty("productAmount", "product_amount",
                    reader),
                productExpectAmount ?: throw missingProperty("productExpectAmount",
                    "product_expect_amount", reader),
                productQuantity ?: throw missingProperty("productQuantity",
                    "product_quantity", reader),
                shippingFee ?: throw missingProperty("shippingFee", "shipping_fee", reader),
                shippingStatus ?: throw missingProperty("shippingStatus", "shipping_status",
                    reader),
                shopFullOrderNumber ?: throw missingProperty("shopFullOrderNumber",
                    "shop_full_order_number", reader),
                shopId ?: throw missingProperty("shopId", "shop_id", reader),
                taxFee ?: throw missingProperty("taxFee", "tax_fee", reader),
                totalAmount ?: throw missingProperty("totalAmount", "total_amount",
                    reader),
                shipping
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var constructorRef: Constructor<OrderList>? = this.constructorRef
            if (constructorRef == null) {
                // The first 26 types mirror OrderList's constructor, followed by an Int for the
                // mask and the marker class, which is the shape of Kotlin's defaults constructor.
                // If any type here stops matching OrderList's constructor, getDeclaredConstructor
                // throws NoSuchMethodException.
                constructorRef = OrderList::class.java.getDeclaredConstructor(String::class.java,
                    OrderStatus::class.java,
                    OrderStatus::class.java,
                    OrderStatus::class.java,
                    OrderStatus::class.java, OrderStatus::class.java, List::class.java,
                        String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                        String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so that later calls reuse the handle and skip the lookup.
                this.constructorRef = constructorRef
            }
                // mask0 is passed so that each bit still set makes the constructor use that
                // parameter's default, and null fills the marker slot. The required-field checks
                // in the argument list run before the constructor is invoked. An exception thrown
                // inside the constructor arrives wrapped in InvocationTargetException.
                return constructorRef!!.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                delivery,
                pickup,
                voucher,
                shipped,
                `virtual`,
                detail ?: throw missingProperty("detail", "detail", reader),
                type ?: throw missingProperty("type", "type", reader),
                status ?: throw missingProperty("status", "status", reader),
                cancelTime,
                customerId ?: throw missingProperty("customerId", "customer_id", reader),
                customerName ?: throw missingProperty("customerName", "customer_name",
                    reader),
                isPriceIncludeTax ?: throw missingProperty("isPriceIncludeTax",
                    "is_price_include_tax", reader),
                orderTime ?: throw missingProperty("orderTime", "order_time", reader),
                paymentStatus ?: throw missingProperty("paymentStatus", "payment_status",
                    reader),
                paymentTime,
                productAmount ?: throw missingProperty("productAmount", "product_amount",
                    reader),
                productExpectAmount ?: throw missingProperty("productExpectAmount",
                    "product_expect_amount", reader),
                productQuantity ?: throw missingProperty("productQuantity",
                    "product_quantity", reader),
                shippingFee ?: throw missingProperty("shippingFee", "shipping_fee", reader),
                shippingStatus ?: throw missingProperty("shippingStatus", "shipping_status",
                    reader),
                shopFullOrderNumber ?: throw missingProperty("shopFullOrderNumber",
                    "shop_full_order_number", reader),
                shopId ?: throw missingProperty("shopId", "shop_id", reader),
                taxFee ?: throw missingProperty("taxFee", "tax_fee", reader),
                totalAmount ?: throw missingProperty("totalAmount", "total_amount", reader),
                shipping,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options. Nullable properties
     * go through the nullable adapters, so a null value is written as a JSON null, subject to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderList?) {
        // This adapter never writes a null OrderList itself. A caller that needs null must wrap it
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Required fields such as id use the same stringAdapter as in fromJson, so reading back
        // this output yields the same values.
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("delivery")
        this.nullableOrderStatusAdapter.toJson(writer, value_.delivery)
        writer.name("pickup")
        this.nullableOrderStatusAdapter.toJson(writer, value_.pickup)
        writer.name("voucher")
        this.nullableOrderStatusAdapter.toJson(writer, value_.voucher)
        writer.name("shipped")
        this.nullableOrderStatusAdapter.toJson(writer, value_.shipped)
        writer.name("virtual")
        // The property is written under the plain key virtual, the same text that options matches
        // at index 5.
        this.nullableOrderStatusAdapter.toJson(writer, value_.virtual)
        writer.name("detail")
        this.listOfOrderProductListAdapter.toJson(writer, value_.detail)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("cancel_time")
        // Uses the boxed Long adapter, so a null cancelTime is written as JSON null and is not
        // rejected.
        this.nullableLongAdapter.toJson(writer, value_.cancelTime)
        writer.name("customer_id")
        this.stringAdapter.toJson(writer, value_.customerId)
        writer.name("customer_name")
        this.stringAdapter.toJson(writer, value_.customerName)
        writer.name("is_price_include_tax")
        // isPriceIncludeTax is written as a JSON number through the int adapter, the same form
        // fromJson expects at index 12.
        this.intAdapter.toJson(writer, value_.isPriceIncludeTax)
        writer.name("order_time")
        this.stringAdapter.toJson(writer, value_.orderTime)
        writer.name("payment_status")
        this.stringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("payment_time")
        // paymentTime may be null, so it goes through the nullable String adapter rather than the
        // shared required one.
        this.nullableStringAdapter.toJson(writer, value_.paymentTime)
        writer.name("product_amount")
        this.stringAdapter.toJson(writer, value_.productAmount)
        writer.name("product_expect_amount")
        this.stringAdapter.toJson(writer, value_.productExpectAmount)
        writer.name("product_quantity")
        this.intAdapter.toJson(writer, value_.productQuantity)
        writer.name("shipping_fee")
        this.stringAdapter.toJson(writer, value_.shippingFee)
        writer.name("shipping_status")
        this.stringAdapter.toJson(writer, value_.shippingStatus)
        writer.name("shop_full_order_number")
        this.stringAdapter.toJson(writer, value_.shopFullOrderNumber)
        writer.name("shop_id")
        // shopId is written as a number, matching the primitive int parameter it is read into.
        this.intAdapter.toJson(writer, value_.shopId)
        writer.name("tax_fee")
        this.stringAdapter.toJson(writer, value_.taxFee)
        writer.name("total_amount")
        this.stringAdapter.toJson(writer, value_.totalAmount)
        writer.name("shipping")
        // shipping is the last key, matching its index 25 and mask bit 25 in fromJson.
        this.nullableListOfShippingAdapter.toJson(writer, value_.shipping)
        // Closes the object opened at the start. Every beginObject needs a matching endObject, or
        // the writer is left inside the object.
        writer.endObject()
    }
}
