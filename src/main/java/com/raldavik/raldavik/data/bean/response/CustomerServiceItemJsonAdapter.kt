/*
 * Reads and writes a CustomerServiceItem as a JSON object with the keys code, text and type.
 * fromJson makes one pass over the object, matches each key to an index through options, and keeps
 * the values in locals until the end, where it builds the item. toJson always writes all three
 * keys in a fixed order. code and text may be null or absent, but type must be present and
 * non-null, or reading throws.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CustomerServiceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerServiceItem>() {
    /**
     * The positions here (code=0, text=1, type=2) are the indexes the when branches in fromJson
     * test, so the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "text", "type")

    /**
     * One adapter serves both code and text, and a JSON null for either one is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CustomerServiceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerServiceItem {
        var code: String? = null
        var text: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                // An explicit null for type fails right away, while a missing type key only fails
                // when the result is built.
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the whole value keeps the reader aligned, so an
                    // unknown key such as "extra": {"a": 1} is dropped together with its nested
                    // object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch overwrites its
        // local.
        return CustomerServiceItem(
            code = code,
            text = text,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerServiceItem?) {
        // A null value is refused here; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
