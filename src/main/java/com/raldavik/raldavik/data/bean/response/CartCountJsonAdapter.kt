/*
 * Reads and writes CartCount as a JSON object with the single key count. fromJson keeps the last
 * count if the key repeats and skips unknown keys, so the reply may carry extra fields. toJson
 * writes count back under the same name.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * count may be absent or null.
 */
class CartCountJsonAdapter(moshi: Moshi) : JsonAdapter<CartCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    /**
     * Boxed Integer type, so a JSON null gives a null count rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Capacity 31 is the exact length of the label: 21 for the prefix, 9 for CartCount and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CartCount").append(')')
    }

    override fun fromJson(reader: JsonReader): CartCount {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartCount(
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
