/*
 * Reads and writes TypeValue for Moshi as an object with two required string keys, type and value.
 * Unknown keys are skipped, explicit nulls fail while reading, absent keys fail after the object
 * ends, and toJson always writes type before value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeValueJsonAdapter(moshi: Moshi) : JsonAdapter<TypeValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    /**
     * The single string adapter decodes both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("TypeValue").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TypeValue {
        var type: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is neither type nor value gives -1 and is skipped together with its whole
            // value, nested or not.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    // Error messages report the property as value__, alongside the JSON key value.
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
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
        // For {"value":"x"} the loop ends with type still null, so this throws missingProperty for
        // type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return TypeValue(
                type = type,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: TypeValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
