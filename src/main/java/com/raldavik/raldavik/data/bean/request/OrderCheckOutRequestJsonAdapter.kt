/*
 * Converts OrderCheckOutRequest to and from a JSON object with snake_case keys. fromJson reads
 * each known key through a per-type Moshi adapter, and toJson writes all nine keys back in a fixed
 * order. Four properties may be left out and then take the class's own defaults. fromJson records
 * in a bit mask which of those four it saw, builds the object directly when all four were present,
 * and otherwise calls the Kotlin default-argument constructor through reflection with that mask.
 * The constructor it looks up is cached in a field shared by every call on this adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCheckOutRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderCheckOutRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order. The property customerCouponId is read from and written to the
     * key "discount_id".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "product_id",
            "product_variant_id",
            "quantity",
            "discount_id",
            "product_option",
            "shipping_fee",
            "points_redeem",
            "use_coupon",
        )

    /**
     * One non-null String adapter serves all four required string properties. The last argument
     * only names a property for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "amount",
        )

    /**
     * Shared by customerCouponId, pointsRedeem and useCoupon. A JSON null becomes a Kotlin null
     * here instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "customerCouponId",
        )

    /**
     * Each list element is handled by whatever adapter Moshi resolves for ProductOption.
     */
    private val listOfProductOptionAdapter: JsonAdapter<List<ProductOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductOption::class.java,
            ),
            emptySet(),
            "productOption",
        )

    /**
     * Unlike stringAdapter, a null from this adapter is stored as the value, not rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "shippingFee",
        )

    @Volatile
    private var constructorRef: Constructor<OrderCheckOutRequest>? = null

    /**
     * A required key that is present with a JSON null throws unexpectedNull at once. A required
     * key that is absent throws missingProperty only after endObject. If a key appears twice, the
     * later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderCheckOutRequest {
        var amount: String? = null
        var productId: String? = null
        var productVariantId: String? = null
        var quantity: String? = null
        var customerCouponId: Int? = null
        var productOption: List<ProductOption>? = null
        var shippingFee: String? = null
        var pointsRedeem: Int? = null
        var useCoupon: Int? = null
        reader.beginObject()
        // Starts with every bit set. Bit n stands for constructor parameter n, and clearing a bit
        // records that the value came from JSON rather than from the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )
                }

                1 -> {
                    productId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productId",
                                "product_id",
                                reader,
                            )
                }

                2 -> {
                    productVariantId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productVariantId",
                                "product_variant_id",
                                reader,
                            )
                }

                3 -> {
                    quantity =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "quantity",
                                "quantity",
                                reader,
                            )
                }

                4 -> {
                    // The bit is cleared even when the value is a JSON null, so an explicit null
                    // reaches the constructor as null and does not fall back to the default.
                    customerCouponId = nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    productOption =
                        listOfProductOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productOption",
                                "product_option",
                                reader,
                            )
                }

                6 -> {
                    shippingFee = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x0000_0040.inv()
                }

                7 -> {
                    pointsRedeem = nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x0000_0080.inv()
                }

                8 -> {
                    useCoupon = nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x0000_0100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe2f is all ones with bits 4, 6, 7 and 8 (0x1d0) cleared, which means all four
        // optional keys were present. For example, a body without "use_coupon" leaves mask0 at
        // 0xffffff2f, so this test fails and the reflective path below runs.
        if (mask0 == 0xfffffe2f.toInt()) {
            // Every defaulted property was read, so no defaults are needed
            @Suppress("UNCHECKED_CAST")
            return OrderCheckOutRequest(
                amount =
                    amount
                        ?: throw Util.missingProperty("amount", "amount", reader),
                productId =
                    productId
                        ?: throw Util.missingProperty("productId", "product_id", reader),
                productVariantId =
                    productVariantId
                        ?: throw Util.missingProperty("productVariantId", "product_variant_id", reader),
                quantity =
                    quantity
                        ?: throw Util.missingProperty("quantity", "quantity", reader),
                customerCouponId = customerCouponId,
                productOption =
                    productOption
                        ?: throw Util.missingProperty("productOption", "product_option", reader),
                shippingFee = shippingFee,
                pointsRedeem = pointsRedeem,
                useCoupon = useCoupon,
            )
        }

        // Reflective access
        val localConstructor: Constructor<OrderCheckOutRequest> =
            this.constructorRef
                ?: OrderCheckOutRequest::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

        // The constructor takes the nine properties in declaration order, then the Int mask, then
        // the marker, which is the shape of the Kotlin default-argument constructor. Each
        // defaulted parameter whose bit is still set in mask0 gets its declared default. In the
        // example above, useCoupon takes the class default while the other three use the values
        // read. Required properties are still checked for presence here.
        val result: OrderCheckOutRequest =
            localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                productId
                    ?: throw Util.missingProperty("productId", "product_id", reader),
                productVariantId
                    ?: throw Util.missingProperty(
                        "productVariantId",
                        "product_variant_id",
                        reader,
                    ),
                quantity
                    ?: throw Util.missingProperty("quantity", "quantity", reader),
                customerCouponId,
                productOption
                    ?: throw Util.missingProperty(
                        "productOption",
                        "product_option",
                        reader,
                    ),
                shippingFee,
                pointsRedeem,
                useCoupon,
                mask0,
                // DefaultConstructorMarker
                null,
            )

        return result
    }

    /**
     * Writes every key in the same order as options, including the optional ones. Whether a null
     * optional value appears as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderCheckOutRequest?,
    ) {
        // A null object is rejected here, and the message points callers who need null support to
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("product_variant_id")
        stringAdapter.toJson(writer, value_.productVariantId)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("discount_id")
        nullableIntAdapter.toJson(writer, value_.customerCouponId)
        writer.name("product_option")
        listOfProductOptionAdapter.toJson(writer, value_.productOption)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, value_.shippingFee)
        writer.name("points_redeem")
        nullableIntAdapter.toJson(writer, value_.pointsRedeem)
        writer.name("use_coupon")
        nullableIntAdapter.toJson(writer, value_.useCoupon)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("OrderCheckOutRequest").append(')') }
}
