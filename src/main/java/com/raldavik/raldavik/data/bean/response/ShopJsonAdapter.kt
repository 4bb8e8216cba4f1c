/*
 * Converts between JSON objects and Shop values with Moshi, using the keys id, name and phone.
 * fromJson matches each key to a position in options, holds the values in locals and builds the
 * Shop only after the object closes, so the key order in the input does not matter. toJson writes
 * the same three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ShopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Shop>() {
    /**
     * fromJson relies on these positions: 0 is id, 1 is name and 2 is phone, so reordering this
     * list without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "phone")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phone")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Shop {
        var id: String? = null
        var name: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or name throws here, while an absent key throws
                // only when the Shop is built below. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // phone is the only field allowed to stay null, whether its key was absent or its value
        // was null.
        return Shop(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phone = phone)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Shop?) {
        // A null Shop is rejected rather than written as JSON null, so a caller that must write
        // null has to wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Shop)"
}
