/*
 * Reads and writes a CreateOrder as a JSON object with the keys allow and message, both required
 * and non-null. fromJson skips unknown keys and throws if either value is JSON null or missing.
 * With no optional fields it calls the constructor directly. toJson writes both keys in that same
 * order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreateOrderJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrder>() {
    /**
     * Index 0 is allow and index 1 is message, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allow", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "allow")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Capacity 33 equals the result length: 21 for "GeneratedJsonAdapter(", 11 for "CreateOrder"
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CreateOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateOrder {
        reader.beginObject()
        var allow: Boolean? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key other than the two known ones has its name and whole value consumed,
                    // so the loop keeps reading in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null comes back as null and is rejected at once; an absent key is
                    // caught only after the loop.
                    allow = booleanAdapter.fromJson(reader)
                    if (allow == null) {
                        throw Util.unexpectedNull("allow", "allow", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            }
        }
        reader.endObject()
        // allow is checked first, so when both keys are missing the error names allow.
        if (allow == null) {
            throw Util.missingProperty("allow", "allow", reader)
        } else if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        } else {
            return CreateOrder(allow, message)
        }
    }

    override fun toJson(writer: JsonWriter, createOrder: CreateOrder?) {
        if (createOrder == null) {
            // Only a null CreateOrder is rejected; a non-null one always produces both keys.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("allow")
            booleanAdapter.toJson(writer, createOrder.allow)
            writer.name("message")
            stringAdapter.toJson(writer, createOrder.message)
            writer.endObject()
        }
    }
}
