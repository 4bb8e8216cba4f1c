/*
 * Converts OptionGroupItem to and from a JSON object with seven keys. A non-null string adapter
 * serves id, name and both prices, a non-null int adapter serves max_quantity and sort, and a
 * nullable int adapter serves disabled alone. fromJson fills one nullable local per key in
 * whatever order the keys arrive, skips unknown keys and requires the six non-null values after
 * endObject. toJson writes all seven keys in declaration order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every key but disabled is required.
 */
class OptionGroupItemJsonAdapter(moshi: Moshi) : JsonAdapter<OptionGroupItem>() {
    /**
     * Each position here is a branch number in fromJson, so a new key goes at the end with the
     * next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "add_price", "original_price", "max_quantity", "sort", "disabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxQuantity")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. Int::class.java
     * would give the primitive int adapter, which rejects null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "disabled")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OptionGroupItem").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionGroupItem {
        var id: String? = null
        var name: String? = null
        var addPrice: String? = null
        var originalPrice: String? = null
        var maxQuantity: Int? = null
        var sort: Int? = null
        var disabled: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for any of the six required keys throws unexpectedNull at that key,
                // before the rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Prices are read with the string adapter, so a numeric add_price such as 1.5
                // arrives as the text "1.5".
                2 -> addPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addPrice", "add_price", reader)
                3 -> originalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice", "original_price", reader)
                4 -> maxQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQuantity", "max_quantity", reader)
                5 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                // A null or missing disabled stays null, and isEnabled treats that as enabled.
                6 -> disabled = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run from top to bottom, so the first absent required key is the one named.
        // With every key present except max_quantity, this throws missingProperty for maxQuantity.
        return OptionGroupItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            addPrice = addPrice ?: throw Util.missingProperty("addPrice", "add_price", reader),
            originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
            maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity", "max_quantity", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            disabled = disabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionGroupItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("add_price")
        stringAdapter.toJson(writer, value_.addPrice)
        writer.name("original_price")
        stringAdapter.toJson(writer, value_.originalPrice)
        writer.name("max_quantity")
        intAdapter.toJson(writer, value_.maxQuantity)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("disabled")
        nullableIntAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
