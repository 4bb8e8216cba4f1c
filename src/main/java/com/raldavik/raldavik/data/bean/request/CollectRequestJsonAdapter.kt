/*
 * Reads and writes a CollectRequest as a JSON object whose single key, status, holds a boolean.
 * The local starts as null so the code can tell an absent key from a false value. The object is
 * built only after the whole JSON object has been consumed.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CollectRequest").append(')') }

    override fun fromJson(reader: JsonReader): CollectRequest {
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status never becomes false: it ends in an exception, either from
                // the adapter or from the unexpectedNull check.
                0 -> status = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":true,"x":1} builds CollectRequest(status = true) after skipping
        // x, while {} throws a missing-property error.
        return CollectRequest(
                status = status ?: throw Util.missingProperty("status", "status", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: CollectRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
