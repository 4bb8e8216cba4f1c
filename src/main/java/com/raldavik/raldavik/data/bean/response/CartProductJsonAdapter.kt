/*
 * Converts CartProduct objects to and from JSON objects with Moshi, mapping snake_case keys to
 * constructor parameters. fromJson reads keys in any order into local nullable variables through
 * per-type delegate adapters, rejects explicit nulls for non-null properties, and after the loop
 * checks that every required property arrived. A bit mask records whether step_value and
 * min_num_unit were read. When either is absent, the object is built through Kotlin's synthetic
 * defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * writes all sixteen keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartProduct>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so inserting or
     * reordering a name means renumbering the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id",
            "cover", "disable", "disable_quantity", "is_select", "item_str", "option",
            "price", "product_id", "product_variant_id", "quantity", "error",
            "stock_quantity", "title", "step_value", "min_num_unit")

    /**
     * Each delegate adapter is shared by every property of its value type; for example, intAdapter
     * serves both cart_id and is_select.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cartId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cover")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "disable")

    /**
     * Nullable delegates serve properties whose JSON value may be null, and no unexpectedNull
     * check follows their reads.
     */
    private val nullableListOfCartOptionAdapter: JsonAdapter<List<CartOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartOption::class.java),
            emptySet(), "option")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "quantity")

    /**
     * Long::class.javaObjectType requests the boxed Long, so a JSON null is returned as null
     * rather than rejected.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "stepValue")

    @Volatile
    private var constructorRef: Constructor<CartProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartProduct)"

    override fun fromJson(reader: JsonReader): CartProduct {
        // Every property starts null, so after the loop a null means the key never appeared; a
        // required key that is missing then raises missingProperty rather than unexpectedNull.
        var cartId: Int? = null
        var cover: String? = null
        var disable: Boolean? = null
        var disableQuantity: Boolean? = null
        var isSelect: Int? = null
        var itemStr: String? = null
        var option: List<CartOption>? = null
        var price: String? = null
        var productId: String? = null
        var productVariantId: String? = null
        var quantity: Long? = null
        var error: String? = null
        var stockQuantity: Long? = null
        var title: String? = null
        var stepValue: Long? = null
        var minNumUnit: Long? = null
        // Bit set for each defaulted parameter that was not read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null property fails here at once, and the error
                // names both the Kotlin property and the JSON key.
                0 -> cartId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cart_id", reader)
                1 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                        "cover", reader)
                2 -> disable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disable",
                        "disable", reader)
                3 -> disableQuantity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableQuantity",
                        "disable_quantity", reader)
                4 -> isSelect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
                        "is_select", reader)
                5 -> itemStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemStr",
                        "item_str", reader)
                6 -> option = nullableListOfCartOptionAdapter.fromJson(reader)
                7 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                8 -> productId = nullableStringAdapter.fromJson(reader)
                9 -> productVariantId = nullableStringAdapter.fromJson(reader)
                10 -> quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                11 -> error = nullableStringAdapter.fromJson(reader)
                12 -> stockQuantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockQuantity",
                        "stock_quantity", reader)
                13 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                14 -> {
                    stepValue = nullableLongAdapter.fromJson(reader)
                    // Clears bit 14 (0x4000) to record that step_value was present, even when its
                    // value was null.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    minNumUnit = nullableLongAdapter.fromJson(reader)
                    // Clears bit 15 (0x8000) for min_num_unit; once both bits are cleared, the
                    // mask becomes 0xffff3fff.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed whole, including any nested object or array, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with step_value but no min_num_unit leaves mask0 at 0xffff7fff, which
        // fails this test and takes the else branch. Bits other than 14 and 15 never change from
        // the initial -1, so only these two keys decide the branch.
        if (mask0 == 0xffff3fff.toInt()) {
            // Every defaulted parameter was present, so the primary constructor is used.
            return CartProduct(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                disable = disable ?: throw Util.missingProperty("disable", "disable", reader),
                disableQuantity = disableQuantity ?: throw Util.missingProperty("disableQuantity",
                        "disable_quantity", reader),
                isSelect = isSelect ?: throw Util.missingProperty("isSelect", "is_select",
                        reader),
                itemStr = itemStr ?: throw Util.missingProperty("itemStr", "item_str",
                        reader),
                option = option,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                productId = productId,
                productVariantId = productVariantId,
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity",
                        reader),
                error = error,
                stockQuantity = stockQuantity ?: throw Util.missingProperty("stockQuantity",
                        "stock_quantity", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                stepValue = stepValue,
                minNumUnit = minNumUnit
            )
        } else {
            // Some defaulted parameters are missing; the synthetic defaults constructor fills them in.
            val localConstructor: Constructor<CartProduct> = this.constructorRef
                    ?: CartProduct::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 so the constructor knows
            // which defaulted parameters to fill, then null for the marker parameter. A null
            // stepValue or minNumUnit whose bit is still set is replaced by its default.
            return localConstructor.newInstance(
                cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                disable ?: throw Util.missingProperty("disable", "disable", reader),
                disableQuantity ?: throw Util.missingProperty("disableQuantity",
                        "disable_quantity", reader),
                isSelect ?: throw Util.missingProperty("isSelect", "is_select", reader),
                itemStr ?: throw Util.missingProperty("itemStr", "item_str", reader),
                option,
                price ?: throw Util.missingProperty("price", "price", reader),
                productId,
                productVariantId,
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                error,
                stockQuantity ?: throw Util.missingProperty("stockQuantity",
                        "stock_quantity", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                stepValue,
                minNumUnit,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CartProduct?) {
        // Writing null requires wrapping this adapter with nullSafe(); passing a null value
        // directly fails with NullPointerException.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all keys, in the same order as options. Nullable properties go through
        // nullable adapters, which can emit JSON null.
        writer.beginObject()
        writer.name("cart_id")
        intAdapter.toJson(writer, value.cartId)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("disable")
        booleanAdapter.toJson(writer, value.disable)
        writer.name("disable_quantity")
        booleanAdapter.toJson(writer, value.disableQuantity)
        writer.name("is_select")
        intAdapter.toJson(writer, value.isSelect)
        writer.name("item_str")
        stringAdapter.toJson(writer, value.itemStr)
        writer.name("option")
        nullableListOfCartOptionAdapter.toJson(writer, value.option)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("product_variant_id")
        nullableStringAdapter.toJson(writer, value.productVariantId)
        writer.name("quantity")
        longAdapter.toJson(writer, value.quantity)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("stock_quantity")
        longAdapter.toJson(writer, value.stockQuantity)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // step_value and min_num_unit are always written, even though fromJson treats them as
        // optional keys.
        writer.name("step_value")
        nullableLongAdapter.toJson(writer, value.stepValue)
        writer.name("min_num_unit")
        nullableLongAdapter.toJson(writer, value.minNumUnit)
        writer.endObject()
    }
}
