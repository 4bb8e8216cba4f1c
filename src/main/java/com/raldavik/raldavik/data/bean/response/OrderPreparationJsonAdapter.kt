/*
 * Converts OrderPreparation objects to and from JSON with Moshi, mapping the snake_case keys to
 * the class's properties. Each value type gets its own adapter, built once from the supplied Moshi
 * instance when the adapter is constructed. fromJson reads the object in a single pass and holds
 * each value in a local variable. Only after the object closes does it reject missing required
 * values and build the result. toJson writes all fifteen keys in a fixed order, whatever order the
 * input had.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderPreparationJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPreparation>() {

    /**
     * selectName returns a key's position in this list, and the branches of fromJson match on
     * those positions 0 to 14. Inserting a key anywhere but the end shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "create_order",
        "discount",
        "expect_amount",
        "is_price_include_tax",
        "is_delivery",
        "product_tax_fee",
        "products",
        "shipping_fee",
        "shipping_tax_fee",
        "tax_fee",
        "total_amount",
        "total_weight",
        "member_discount",
        "member_redeem",
        "customer_coupon_id",
    )

    /**
     * This one instance serves all seven string properties, not just expectAmount.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "expectAmount")
    private val createOrderAdapter: JsonAdapter<CreateOrder> =
        moshi.adapter(CreateOrder::class.java, emptySet(), "createOrder")
    private val listOfDiscountsAdapter = moshi.adapter<List<Discounts>>(
        Types.newParameterizedType(List::class.java, Discounts::class.java),
        emptySet(), "discount",
    )
    /**
     * This adapter is built for the primitive int type, while nullableIntAdapter uses the boxed
     * type so that a JSON null can become a Kotlin null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "isPriceIncludeTax")
    /**
     * javaObjectType gives the boxed java.lang.Boolean, which lets is_delivery hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDelivery")
    private val listOfProductsAdapter = moshi.adapter<List<Products>>(
        Types.newParameterizedType(List::class.java, Products::class.java),
        emptySet(),
        "products",
    )
    private val nullableMemberDiscountAdapter: JsonAdapter<MemberDiscount?> =
        moshi.adapter(MemberDiscount::class.java, emptySet(), "memberDiscount")
    private val nullableMemberRedeemAdapter: JsonAdapter<MemberRedeem?> =
        moshi.adapter(MemberRedeem::class.java, emptySet(), "memberRedeem")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customerCouponId")

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, and keys not in
     * options are skipped. An explicit null for a required key fails at once with unexpectedNull.
     * An absent required key fails only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): OrderPreparation {
        // Each local stays null until its key is seen. For the five optional properties, an absent
        // key and an explicit null therefore give the same result.
        var createOrder: CreateOrder? = null
        var discount: List<Discounts>? = null
        var expectAmount: String? = null
        var isPriceIncludeTax: Int? = null
        var isDelivery: Boolean? = null
        var productTaxFee: String? = null
        var products: List<Products>? = null
        var shippingFee: String? = null
        var shippingTaxFee: String? = null
        var taxFee: String? = null
        var totalAmount: String? = null
        var totalWeight: String? = null
        var memberDiscount: MemberDiscount? = null
        var memberRedeem: MemberRedeem? = null
        var customerCouponId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The throw happens while the reader is still at this value, so the error's path
                // points at create_order.
                0 -> createOrder = createOrderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createOrder", "create_order", reader)

                1 -> discount = listOfDiscountsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discount", "discount", reader)

                2 -> expectAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expectAmount", "expect_amount", reader)

                3 -> isPriceIncludeTax = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPriceIncludeTax", "is_price_include_tax", reader)

                // Either null or an absent key gives a null isDelivery; there is no default value.
                4 -> isDelivery = nullableBooleanAdapter.fromJson(reader)

                5 -> productTaxFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productTaxFee", "product_tax_fee", reader)

                6 -> products = listOfProductsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("products", "products", reader)

                7 -> shippingFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingFee", "shipping_fee", reader)

                8 -> shippingTaxFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shippingTaxFee", "shipping_tax_fee", reader)

                9 -> taxFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taxFee", "tax_fee", reader)

                10 -> totalAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)

                11 -> totalWeight = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalWeight", "total_weight", reader)

                12 -> memberDiscount = nullableMemberDiscountAdapter.fromJson(reader)

                13 -> memberRedeem = nullableMemberRedeemAdapter.fromJson(reader)

                14 -> customerCouponId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // When no name matches, selectName leaves the name unconsumed, so it must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before validation, so that the reader's position is past the
        // whole object.
        reader.endObject()

        // Required values are checked in argument order, so only the first gap is reported. For
        // example, if createOrder is present but both discount and products are absent, the error
        // names discount.
        return OrderPreparation(
            createOrder = createOrder ?: throw Util.missingProperty("createOrder", "create_order", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            expectAmount = expectAmount ?: throw Util.missingProperty("expectAmount", "expect_amount", reader),
            isPriceIncludeTax = isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax", "is_price_include_tax", reader),
            isDelivery = isDelivery,
            productTaxFee = productTaxFee ?: throw Util.missingProperty("productTaxFee", "product_tax_fee", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            shippingFee = shippingFee ?: throw Util.missingProperty("shippingFee", "shipping_fee", reader),
            shippingTaxFee = shippingTaxFee ?: throw Util.missingProperty("shippingTaxFee", "shipping_tax_fee", reader),
            taxFee = taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
            totalWeight = totalWeight ?: throw Util.missingProperty("totalWeight", "total_weight", reader),
            memberDiscount = memberDiscount,
            memberRedeem = memberRedeem,
            customerCouponId = customerCouponId,
        )
    }

    /**
     * A null value throws rather than writing JSON null. Callers that need nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OrderPreparation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create_order")
        createOrderAdapter.toJson(writer, value.createOrder)
        writer.name("discount")
        listOfDiscountsAdapter.toJson(writer, value.discount)
        writer.name("expect_amount")
        stringAdapter.toJson(writer, value.expectAmount)
        writer.name("is_price_include_tax")
        intAdapter.toJson(writer, value.isPriceIncludeTax)
        writer.name("is_delivery")
        nullableBooleanAdapter.toJson(writer, value.isDelivery)
        writer.name("product_tax_fee")
        stringAdapter.toJson(writer, value.productTaxFee)
        writer.name("products")
        listOfProductsAdapter.toJson(writer, value.products)
        writer.name("shipping_fee")
        stringAdapter.toJson(writer, value.shippingFee)
        writer.name("shipping_tax_fee")
        stringAdapter.toJson(writer, value.shippingTaxFee)
        writer.name("tax_fee")
        stringAdapter.toJson(writer, value.taxFee)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.name("total_weight")
        stringAdapter.toJson(writer, value.totalWeight)
        writer.name("member_discount")
        nullableMemberDiscountAdapter.toJson(writer, value.memberDiscount)
        writer.name("member_redeem")
        nullableMemberRedeemAdapter.toJson(writer, value.memberRedeem)
        writer.name("customer_coupon_id")
        nullableIntAdapter.toJson(writer, value.customerCouponId)
        writer.endObject()
    }

    /**
     * This label identifies the adapter when it is printed, for example in Moshi's error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderPreparation)"
}
