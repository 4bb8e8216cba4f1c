/*
 * Converts a FormData key/value pair to and from a JSON object with a string "key" and a "value"
 * of any JSON type. Both keys are required and neither may be null, while unknown keys are
 * skipped.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class FormDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Moshi's adapter for Any reads objects as maps, arrays as lists and numbers as Double. On
     * writing it picks an adapter from the value's runtime class. So a value read back may not
     * have the type it was written with: an Int 5 comes back as 5.0.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(FormData)"

    override fun fromJson(reader: JsonReader): FormData {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key",
                        "key",
                        reader,
                    )
                // Errors for this field name the property "value__", while the JSON name stays
                // "value".
                1 -> value =
                    anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormData(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        data: FormData?,
    ) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, data.key)
        writer.name("value")
        anyAdapter.toJson(writer, data.value)
        writer.endObject()
    }
}
