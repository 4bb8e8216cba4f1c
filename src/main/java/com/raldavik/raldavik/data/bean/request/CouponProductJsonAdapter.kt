/*
 * Converts a CouponProduct to and from JSON with the keys amount, num, product_id and
 * product_variant_id. amount, num and product_id must be present and non-null, while
 * product_variant_id may be null or absent. A bit mask records whether product_variant_id was
 * read. If it was, the ordinary constructor is called. If not, a reflectively found constructor
 * receives the mask and a marker argument, so CouponProduct applies its own default for that
 * parameter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CouponProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponProduct>() {
    @Volatile
    private var constructorRef: Constructor<CouponProduct>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "num", "product_id",
            "product_variant_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "amount")

    /**
     * Used for both num and product_id. A JSON null for either ends in an exception rather than a
     * default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "num")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productVariantId")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CouponProduct").append(')') }

    override fun fromJson(reader: JsonReader): CouponProduct {
        // Starts with every bit set (-1). Only bit 3, for product_variant_id, is ever cleared,
        // giving -9, the value the check after the loop looks for.
        var mask = -1
        var amount: String? = null
        var num: Int? = null
        var productId: Int? = null
        var productVariantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                1 -> num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num",
                        reader)
                2 -> productId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "product_id", reader)
                3 -> {
                    // An explicit null is stored and still counts as read, so
                    // {"product_variant_id":null} passes null to the constructor instead of the
                    // default.
                    productVariantId = nullableStringAdapter.fromJson(reader)
                    // Marks the defaulted parameter as read.
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the key present, mask is -9 and this branch runs. With the key absent,
        // mask stays -1 and the reflective path below is taken.
        if (mask == (1 shl 3).inv()) {
            // Every defaulted parameter was read, so the constructor is called directly.
            return CouponProduct(
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    num = num ?: throw Util.missingProperty("num", "num", reader),
                    productId = productId ?: throw
                            Util.missingProperty("productId", "product_id", reader),
                    productVariantId = productVariantId
                    )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<CouponProduct> = this.constructorRef
                ?: CouponProduct::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                        Int::class.java, String::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the three required values, then
        // productVariantId (unused because bit 3 is set), then the mask, then null for the marker
        // parameter.
        return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                num ?: throw Util.missingProperty("num", "num", reader),
                productId ?: throw Util.missingProperty("productId", "product_id", reader),
                productVariantId,
                mask,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: CouponProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("num")
        intAdapter.toJson(writer, value.num)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("product_variant_id")
        nullableStringAdapter.toJson(writer, value.productVariantId)
        writer.endObject()
    }
}
