/*
 * Converts PaidOrderStatus to and from a JSON object that has one boolean key, "status", using
 * Moshi's streaming reader and writer. The Boolean adapter taken from the supplied Moshi converts
 * the value, and the options table lets fromJson match the key by index.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaidOrderStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaidOrderStatus>() {
    /**
     * Only non-null values can be written; a null throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: PaidOrderStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaidOrderStatus {
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "status", its index in options, and -1 for any other key;
            // for {"status":true,"x":1}, status is read and x is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for status throws instead of being stored, and a repeated key
                    // keeps its last value.
                    status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, throws missingProperty here.
        return PaidOrderStatus(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "status")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaidOrderStatus").append(')')
    }
}
