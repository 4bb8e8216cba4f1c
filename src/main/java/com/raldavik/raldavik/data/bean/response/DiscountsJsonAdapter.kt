/*
 * Converts a Discounts object to and from a JSON object with three required string keys: amount,
 * title and type. One shared string adapter reads and writes all three values. fromJson collects
 * them in nullable locals while it scans the keys and builds the object only after the closing
 * brace. toJson writes the keys back in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountsJsonAdapter(moshi: Moshi) : JsonAdapter<Discounts>() {
    /**
     * selectName returns a key's position in this list, so 0 is amount, 1 is title and 2 is type,
     * and any other key gives -1; reordering this list without changing the branches below would
     * swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "title", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun toString(): String {
        // The capacity 31 is the exact length of the result: 21 characters of prefix, 9 for
        // Discounts and 1 for the closing parenthesis.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("Discounts").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Discounts? {
        var amount: String? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        // A key present with a JSON null fails here, while an absent key is caught
                        // after the loop; a repeated key keeps its last value.
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return Discounts(
            amount = amount,
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Discounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
