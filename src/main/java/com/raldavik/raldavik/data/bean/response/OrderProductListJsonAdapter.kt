/*
 * Converts OrderProductList to and from a JSON object with snake_case keys through Moshi. toJson
 * writes all thirteen keys in a fixed order and hands each value to one of four adapters taken
 * from the Moshi instance at construction. fromJson matches keys by their position in options and
 * gathers values into locals. It requires the nine string fields to be present and non-null, and
 * it records in a bit mask whether voucher_count and all_voucher_count appeared. When both
 * appeared it calls the constructor directly; otherwise it uses a cached reflective constructor
 * that takes the mask, so parameters whose bit stays set get their defaults.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class OrderProductListJsonAdapter (
    moshi: Moshi
) : JsonAdapter<OrderProductList>() {
    /**
     * The key order here fixes the index selectName returns, from 0 for order_id to 12 for
     * pattern, so reordering entries means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id", "product_id", "product_variant_id", "product_title", "product_cover",
        "product_quantity", "original_price", "selling_price", "product_option_string", "product_sku",
        "voucher_count", "all_voucher_count", "pattern",
    )

    /**
     * One non-null String adapter is shared by all nine required string fields; the last argument
     * is the property name Moshi uses when it reports a failure.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * Nullable adapters turn a JSON null into a Kotlin null instead of throwing, so product_sku,
     * both voucher counts and pattern accept null.
     */
    private val nullableProductSkuAdapter: JsonAdapter<ProductSku?> = moshi.adapter(ProductSku::class.java, emptySet(), "productSku")
    /**
     * javaObjectType requests the boxed Integer so that a JSON null can become a null Int rather
     * than failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "voucherCount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pattern")

    @Volatile
    private var constructorRef: Constructor<OrderProductList>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderProductList)"

    /**
     * A null value throws instead of being written as JSON null; as the message says, nullable
     * values go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderProductList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same key that fromJson reads, in the same order as
        // options.
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("product_variant_id")
        stringAdapter.toJson(writer, value_.productVariantId)
        writer.name("product_title")
        stringAdapter.toJson(writer, value_.productTitle)
        writer.name("product_cover")
        stringAdapter.toJson(writer, value_.productCover)
        writer.name("product_quantity")
        stringAdapter.toJson(writer, value_.productQuantity)
        writer.name("original_price")
        stringAdapter.toJson(writer, value_.originalPrice)
        writer.name("selling_price")
        stringAdapter.toJson(writer, value_.sellingPrice)
        writer.name("product_option_string")
        stringAdapter.toJson(writer, value_.productOptionString)
        writer.name("product_sku")
        nullableProductSkuAdapter.toJson(writer, value_.productSku)
        writer.name("voucher_count")
        nullableIntAdapter.toJson(writer, value_.voucherCount)
        writer.name("all_voucher_count")
        nullableIntAdapter.toJson(writer, value_.allVoucherCount)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value_.pattern)
        writer.endObject()
    }

    /**
     * Locals start as null so a key that never appeared can be told apart from one that did; a key
     * that appears twice overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): OrderProductList {
        var orderId: String? = null
        var productId: String? = null
        var productVariantId: String? = null
        var productTitle: String? = null
        var productCover: String? = null
        var productQuantity: String? = null
        var originalPrice: String? = null
        var sellingPrice: String? = null
        var productOptionString: String? = null
        var productSku: ProductSku? = null
        var voucherCount: Int? = null
        var allVoucherCount: Int? = null
        var pattern: String? = null
        // Set bits tell the synthetic constructor which parameters take their default values.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required field throws at once, naming both the Kotlin
                    // property and the JSON key; a field that is absent is caught only after the
                    // object ends.
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    }
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "product_id", reader)
                    }
                }
                2 -> {
                    productVariantId = stringAdapter.fromJson(reader)
                    if (productVariantId == null) {
                        throw Util.unexpectedNull("productVariantId", "product_variant_id", reader)
                    }
                }
                3 -> {
                    productTitle = stringAdapter.fromJson(reader)
                    if (productTitle == null) {
                        throw Util.unexpectedNull("productTitle", "product_title", reader)
                    }
                }
                4 -> {
                    productCover = stringAdapter.fromJson(reader)
                    if (productCover == null) {
                        throw Util.unexpectedNull("productCover", "product_cover", reader)
                    }
                }
                5 -> {
                    productQuantity = stringAdapter.fromJson(reader)
                    if (productQuantity == null) {
                        throw Util.unexpectedNull("productQuantity", "product_quantity", reader)
                    }
                }
                6 -> {
                    originalPrice = stringAdapter.fromJson(reader)
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "original_price", reader)
                    }
                }
                7 -> {
                    sellingPrice = stringAdapter.fromJson(reader)
                    if (sellingPrice == null) {
                        throw Util.unexpectedNull("sellingPrice", "selling_price", reader)
                    }
                }
                8 -> {
                    productOptionString = stringAdapter.fromJson(reader)
                    if (productOptionString == null) {
                        throw Util.unexpectedNull("productOptionString", "product_option_string", reader)
                    }
                }
                // product_sku and pattern accept null or absence without error and are not tracked
                // in the mask, so either one is passed as null when its key is missing.
                9 -> productSku = nullableProductSkuAdapter.fromJson(reader)
                10 -> {
                    voucherCount = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 10 marks voucherCount, the eleventh constructor parameter, as
                    // supplied even when the JSON value is null, so that null is kept instead of
                    // being replaced by the default.
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    allVoucherCount = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 11 does the same for allVoucherCount, the twelfth parameter.
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> pattern = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()

        // With both voucher keys present, -1 with bits 10 and 11 cleared equals 0xFFFFF3FF, so the
        // direct constructor runs. If only voucher_count came, the mask is 0xFFFFF7FF and control
        // falls through to the reflective path.
        if (mask == 0xFFFFF3FF.toInt()) {
            // These checks throw for a missing required key, and they also let Kotlin smart-cast
            // each local to a non-null String for the call below.
            if (orderId == null) throw Util.missingProperty("orderId", "order_id", reader)
            if (productId == null) throw Util.missingProperty("productId", "product_id", reader)
            if (productVariantId == null) {
                throw Util.missingProperty("productVariantId", "product_variant_id", reader)
            }
            if (productTitle == null) throw Util.missingProperty("productTitle", "product_title", reader)
            if (productCover == null) throw Util.missingProperty("productCover", "product_cover", reader)
            if (productQuantity == null) {
                throw Util.missingProperty("productQuantity", "product_quantity", reader)
            }
            if (originalPrice == null) throw Util.missingProperty("originalPrice", "original_price", reader)
            if (sellingPrice == null) throw Util.missingProperty("sellingPrice", "selling_price", reader)
            if (productOptionString == null) {
                throw Util.missingProperty("productOptionString", "product_option_string", reader)
            }
            return OrderProductList(
                orderId,
                productId,
                productVariantId,
                productTitle,
                productCover,
                productQuantity,
                originalPrice,
                sellingPrice,
                productOptionString,
                productSku,
                voucherCount,
                allVoucherCount,
                pattern,
            )
        }

        // The parameter list is the thirteen property types followed by an Int for the mask and
        // the marker type. It must match the defaults constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef ?: OrderProductList::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ProductSku::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // The required strings are checked again here because this path skips the block above. The
        // mask selects which parameters take defaults, and the trailing null fills the marker
        // parameter.
        val newInstance = localConstructor.newInstance(
            orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            productId ?: throw Util.missingProperty("productId", "product_id", reader),
            productVariantId ?: throw Util.missingProperty("productVariantId", "product_variant_id", reader),
            productTitle ?: throw Util.missingProperty("productTitle", "product_title", reader),
            productCover ?: throw Util.missingProperty("productCover", "product_cover", reader),
            productQuantity ?: throw Util.missingProperty("productQuantity", "product_quantity", reader),
            originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
            sellingPrice ?: throw Util.missingProperty("sellingPrice", "selling_price", reader),
            productOptionString ?: throw Util.missingProperty("productOptionString", "product_option_string", reader),
            productSku,
            voucherCount,
            allVoucherCount,
            pattern,
            mask,
            null,
        )
        return newInstance
    }
}
