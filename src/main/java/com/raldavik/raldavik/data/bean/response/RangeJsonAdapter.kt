/*
 * Converts Range to and from a JSON object with two required string fields, from and to. The
 * values stay strings, and the adapter does not parse them or compare their order. A JSON null
 * throws unexpectedNull at once, and a missing field throws missingProperty after the object is
 * closed.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Range>() {
    /**
     * Index 0 is from and index 1 is to, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    /**
     * This one non-null String adapter reads and writes both from and to.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "from")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Range").append(')')
    }

    override fun fromJson(reader: JsonReader): Range {
        var from: String? = null
        var to: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                    "from", reader)
                // For example, {"from":"1","to":null} throws here, naming to.
                1 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"to":"5"} passes the loop and then fails on from.
        return Range(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    /**
     * Writes from and then to. A null Range is rejected.
     */
    override fun toJson(writer: JsonWriter, value: Range?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
