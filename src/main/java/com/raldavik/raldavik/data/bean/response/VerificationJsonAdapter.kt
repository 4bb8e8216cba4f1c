/*
 * Converts Verification to and from a JSON object holding one required string, type, and skips any
 * other keys while reading.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * JsonAdapter for [Verification].
 */
class VerificationJsonAdapter(moshi: Moshi) : JsonAdapter<Verification>() {

    /**
     * Only type is known, so selectName yields 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * 34 is 21 for GeneratedJsonAdapter( plus 12 for Verification plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Verification").append(')')
    }

    override fun fromJson(reader: JsonReader): Verification {
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for type throws at once; a repeated type key keeps its last value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without type, such as {}, throws here after endObject.
        return Verification(
            type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Verification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one key, type, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
