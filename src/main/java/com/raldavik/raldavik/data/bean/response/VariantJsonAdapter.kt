/*
 * Converts between JSON objects and Variant instances through Moshi, reading nineteen snake_case
 * keys and writing them back in a fixed order. fromJson matches each key against a prebuilt
 * options table and decodes its value with one of four shared sub-adapters. It also keeps a bit
 * mask recording which of the two fields with constructor defaults, step_value and min_num_unit,
 * appeared. After the object is closed it checks the required fields, then builds the Variant
 * through the primary constructor or, when a default is needed, through Kotlin's synthetic
 * defaults constructor, found by reflection and cached in a volatile field. toJson writes the same
 * fields in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Needs the Moshi instance only while constructing, to look up the sub-adapters; no reference to
 * it is kept afterwards.
 */
class VariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Variant>() {
    /**
     * selectName returns a key's position in this list, so these indices are the branch numbers in
     * fromJson's when; inserting or reordering a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("barcode", "code", "cover",
            "create_account_id", "update_account_id", "disabled", "id", "is_charge_tax", "is_gst",
            "is_track", "original_price", "over_sold", "price", "product_id", "shop_id", "sku_ids",
            "stock_quantity", "step_value", "min_num_unit")

    /**
     * Shared by every non-null string field, not only barcode; the third argument only labels the
     * field in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "barcode")

    /**
     * Used only for cover, the one field that may be JSON null or absent without failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "cover")

    /**
     * Serves every Int field, including step_value and min_num_unit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "create_account_id")

    /**
     * Used only for stock_quantity, the single Long field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "stockQuantity")

    /**
     * Holds the reflected defaults constructor after its first lookup; the volatile write makes it
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Variant>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(Variant)"

    /**
     * A JSON null for a required key fails at once with unexpectedNull, while an absent required
     * key fails only after the whole object has been read, with missingProperty.
     */
    public override fun fromJson(reader: JsonReader): Variant {
        // Every local starts null so absence can be told apart from a value that was read; a
        // repeated key simply overwrites the earlier value.
        var barcode: String? = null
        var code: String? = null
        var cover: String? = null
        var createAccountId: Int? = null
        var updateAccountId: Int? = null
        var disabled: Int? = null
        var id: Int? = null
        var isChargeTax: String? = null
        var isGst: Int? = null
        var isTrack: Int? = null
        var originalPrice: String? = null
        var overSold: Int? = null
        var price: String? = null
        var productId: String? = null
        var shopId: Int? = null
        var skuIds: String? = null
        var stockQuantity: Long? = null
        // These two start at 0 only as placeholders: when their keys are absent, the mask makes
        // the defaults constructor ignore these values and use the declared defaults.
        var stepValue: Int = 0
        var minNumUnit: Int = 0
        // A cleared bit marks a defaulted field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys make selectName return -1 and fall through to the else branch.
            when (reader.selectName(options)) {
                0 -> barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode",
                        "barcode", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                // Unlike the other branches, a JSON null here is kept as null instead of throwing.
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> createAccountId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "create_account_id", "create_account_id", reader)
                4 -> updateAccountId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updateAccountId", "update_account_id", reader)
                5 -> disabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
                        "disabled", reader)
                6 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> isChargeTax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isChargeTax", "is_charge_tax", reader)
                8 -> isGst = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGst",
                        "is_gst", reader)
                9 -> isTrack = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrack",
                        "is_track", reader)
                10 -> originalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalPrice", "original_price", reader)
                11 -> overSold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overSold",
                        "over_sold", reader)
                12 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                13 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "product_id", reader)
                14 -> shopId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId",
                        "shop_id", reader)
                15 -> skuIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuIds",
                        "sku_ids", reader)
                16 -> stockQuantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockQuantity",
                        "stock_quantity", reader)
                17 -> {
                    stepValue = intAdapter.fromJson(reader)?:throw Util.unexpectedNull("stepValue",
                            "step_value", reader)
                    // 0x20000 is 1 shl 17, so this clears only step_value's bit.
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    minNumUnit = intAdapter.fromJson(reader)?:throw Util.unexpectedNull("minNumUnit",
                            "min_num_unit", reader)
                    // 0x40000 is 1 shl 18, the bit for min_num_unit.
                    mask0 = mask0 and 0x40000.inv()
                }
                else -> {
                    reader.skipName() // 未链接到预期字段，将名称和其对应的值(Value)全部跳过，直到下一次循环
                    reader.skipValue()
                }
            }
        }
        // After the object is closed, every remaining failure is a missing required key.
        reader.endObject()
        // -393217 is -1 with bits 17 and 18 cleared (0x20000 + 0x40000 = 393216), so it means both
        // keys were read. For example, if only step_value appeared, the mask is -131073, the test
        // fails, and the defaults path runs with bit 18 still set.
        if (mask0 == -393217) {
            // Both defaulted fields were present: use the primary constructor
            return Variant(barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
                    code ?: throw Util.missingProperty("code", "code", reader),
                    cover,
                    createAccountId ?: throw Util.missingProperty("create_account_id", "create_account_id",
                            reader),
                    updateAccountId ?: throw Util.missingProperty("updateAccountId", "update_account_id",
                            reader),
                    disabled ?: throw Util.missingProperty("disabled", "disabled", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    isChargeTax ?: throw Util.missingProperty("isChargeTax", "is_charge_tax", reader),
                    isGst ?: throw Util.missingProperty("isGst", "is_gst", reader),
                    isTrack ?: throw Util.missingProperty("isTrack", "is_track", reader),
                    originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
                    overSold ?: throw Util.missingProperty("overSold", "over_sold", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    productId ?: throw Util.missingProperty("productId", "product_id", reader),
                    shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
                    skuIds ?: throw Util.missingProperty("skuIds", "sku_ids", reader),
                    stockQuantity ?: throw Util.missingProperty("stockQuantity", "stock_quantity", reader),
                    stepValue,
                    minNumUnit)
        }
        // Otherwise let the defaults constructor fill in the missing fields
        val localConstructor: Constructor<Variant> = this.constructorRef
                ?: Variant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // On first use the constructor is found by the nineteen field types plus an Int mask slot
        // and the marker type, then cached. Here the mask fills that Int slot and null fills the
        // marker slot. A set bit makes the constructor use the declared default at that position,
        // which is how an absent step_value or min_num_unit is replaced.
        return localConstructor.newInstance(
                barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                cover,
                createAccountId ?: throw Util.missingProperty("create_account_id", "create_account_id",
                        reader),
                updateAccountId ?: throw Util.missingProperty("updateAccountId", "update_account_id",
                        reader),
                disabled ?: throw Util.missingProperty("disabled", "disabled", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isChargeTax ?: throw Util.missingProperty("isChargeTax", "is_charge_tax", reader),
                isGst ?: throw Util.missingProperty("isGst", "is_gst", reader),
                isTrack ?: throw Util.missingProperty("isTrack", "is_track", reader),
                originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
                overSold ?: throw Util.missingProperty("overSold", "over_sold", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                productId ?: throw Util.missingProperty("productId", "product_id", reader),
                shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
                skuIds ?: throw Util.missingProperty("skuIds", "sku_ids", reader),
                stockQuantity ?: throw Util.missingProperty("stockQuantity", "stock_quantity", reader),
                stepValue,
                minNumUnit,
                mask0,
                null)
    }

    /**
     * Writes all nineteen keys on every call, in options-table order, so the output always
     * contains step_value and min_num_unit, even when they came from defaults.
     */
    public override fun toJson(writer: JsonWriter, value: Variant?) {
        // A null Variant is rejected here instead of being written as JSON null; wrapping the
        // adapter with nullSafe() is how to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        stringAdapter.toJson(writer, value.barcode)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("cover")
        // cover goes through the nullable adapter, so a null cover reaches the writer as a null
        // value instead of failing.
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("create_account_id")
        // This key is read from the create_account_id property, while the other keys map to
        // camelCase properties.
        intAdapter.toJson(writer, value.create_account_id)
        writer.name("update_account_id")
        intAdapter.toJson(writer, value.updateAccountId)
        writer.name("disabled")
        intAdapter.toJson(writer, value.disabled)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("is_charge_tax")
        stringAdapter.toJson(writer, value.isChargeTax)
        writer.name("is_gst")
        intAdapter.toJson(writer, value.isGst)
        writer.name("is_track")
        intAdapter.toJson(writer, value.isTrack)
        writer.name("original_price")
        stringAdapter.toJson(writer, value.originalPrice)
        writer.name("over_sold")
        intAdapter.toJson(writer, value.overSold)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("shop_id")
        intAdapter.toJson(writer, value.shopId)
        writer.name("sku_ids")
        stringAdapter.toJson(writer, value.skuIds)
        writer.name("stock_quantity")
        // Written as a Long, matching the adapter that reads stock_quantity back.
        longAdapter.toJson(writer, value.stockQuantity)
        writer.name("step_value")
        intAdapter.toJson(writer, value.stepValue)
        writer.name("min_num_unit")
        intAdapter.toJson(writer, value.minNumUnit)
        writer.endObject()
    }
}
