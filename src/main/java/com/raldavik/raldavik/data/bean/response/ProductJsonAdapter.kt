/*
 * Converts Product objects to and from JSON with Moshi, mapping snake_case keys such as
 * original_price and is_eject onto Kotlin properties. fromJson walks the object once and sends
 * each key, by its index in options, to an adapter shared by all fields of that type. It also
 * records in a bitmask which of four defaulted parameters were seen. When all four appeared, it
 * calls the Product constructor directly. Otherwise it looks up Kotlin's default-arguments
 * constructor by reflection, caches it in constructorRef, and passes the mask so the absent ones
 * take their defaults. toJson writes all twelve keys back in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * Key order here fixes the indices that selectName returns, so the when branches in fromJson
     * must move with it; is_eject and is_grey map to isShowOptionDialog and isAddButtonGray.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cover",
        "discount", "price", "title", "original_price", "sales_quantity",
        "extension_type", "is_eject", "is_grey", "step_value",
        "min_num_unit")

    /**
     * One adapter serves all five required strings; the "id" argument is only a label and does not
     * tie the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
            moshi.adapter(Discount::class.java, emptySet(), "discount")

    /**
     * Shared by all five Int? fields and read as a boxed Integer, so JSON null yields null instead
     * of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "salesQuantity")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "extensionType")

    @Volatile
    private var constructorRef: Constructor<Product>? = null

    /**
     * A capacity of 29 equals the length of the returned text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Product").append(')') }

    override fun fromJson(reader: JsonReader): Product {
        var id: String? = null
        var cover: String? = null
        var discount: Discount? = null
        var price: String? = null
        var title: String? = null
        var originalPrice: String? = null
        var salesQuantity: Int? = null
        var extensionType: String? = null
        var isShowOptionDialog: Int? = null
        var isAddButtonGray: Int? = null
        var stepValue: Int? = null
        var minNumUnit: Int? = null
        // Starts with every bit set; a set bit tells the defaults constructor to use that
        // parameter's default, so each branch for a defaulted parameter clears its own bit once
        // its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested or not, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with JSON null fails here at once, while an absent key is
                // caught only after endObject; a repeated key overwrites the earlier value.
                0 -> id = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> cover = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cover", "cover", reader)
                2 -> {
                    discount = this.nullableDiscountAdapter.fromJson(reader)
                    // Clears bit 2, matching discount's place as the third constructor parameter;
                    // the bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> price = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("price", "price", reader)
                4 -> title = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                5 -> originalPrice = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("originalPrice", "original_price", reader)
                6 -> {
                    salesQuantity = this.nullableIntAdapter.fromJson(reader)
                    // Bits 6, 10 and 11 follow the same scheme for salesQuantity, stepValue and
                    // minNumUnit; for example, 0xffffffbf is the complement of 0x40, which is bit
                    // 6.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // These three keys clear no bit, so when absent they are passed as null in both
                // construction paths.
                7 -> extensionType = this.nullableStringAdapter.fromJson(reader)
                8 -> isShowOptionDialog = this.nullableIntAdapter.fromJson(reader)
                9 -> isAddButtonGray = this.nullableIntAdapter.fromJson(reader)
                10 -> {
                    stepValue = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    minNumUnit = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff3bb is -1 with bits 2, 6, 10 and 11 cleared (0x4 + 0x40 + 0x400 + 0x800 = 0xc44),
        // which holds only when all four defaulted keys appeared in the input.
        if (mask0 == 0xfffff3bb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Product(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                discount = discount,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                originalPrice = originalPrice ?:
                        throw Util.missingProperty("originalPrice", "original_price", reader),
                salesQuantity = salesQuantity,
                extensionType = extensionType,
                isShowOptionDialog = isShowOptionDialog,
                isAddButtonGray = isAddButtonGray,
                stepValue = stepValue,
                minNumUnit = minNumUnit
            )
        } else {
            // The parameter types list the twelve properties, then the primitive int mask and the
            // marker type; the order must match Product's constructor or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
            Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Discount::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 makes Product apply defaults for each of the four keys that was
            // absent, and the trailing null fills the marker slot; the required-field checks run
            // while the arguments are evaluated, so a missing id throws before any instance
            // exists.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                discount,
                price ?: throw Util.missingProperty("price", "price", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                originalPrice ?: throw Util.missingProperty("originalPrice", "original_price",
                    reader),
                salesQuantity,
                extensionType,
                isShowOptionDialog,
                isAddButtonGray,
                stepValue,
                minNumUnit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) {
            // Nullable input is refused here; wrapping the adapter with nullSafe() writes null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null ones included; whether a null pair actually appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("cover")
        this.stringAdapter.toJson(writer, value.cover)
        writer.name("discount")
        this.nullableDiscountAdapter.toJson(writer, value.discount)
        writer.name("price")
        this.stringAdapter.toJson(writer, value.price)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("original_price")
        this.stringAdapter.toJson(writer, value.originalPrice)
        writer.name("sales_quantity")
        this.nullableIntAdapter.toJson(writer, value.salesQuantity)
        writer.name("extension_type")
        this.nullableStringAdapter.toJson(writer, value.extensionType)
        writer.name("is_eject")
        this.nullableIntAdapter.toJson(writer, value.isShowOptionDialog)
        writer.name("is_grey")
        this.nullableIntAdapter.toJson(writer, value.isAddButtonGray)
        writer.name("step_value")
        this.nullableIntAdapter.toJson(writer, value.stepValue)
        writer.name("min_num_unit")
        this.nullableIntAdapter.toJson(writer, value.minNumUnit)
        writer.endObject()
    }
}
