/*
 * Converts Province to and from a JSON object with long_name and short_name, and maps them onto
 * the camelCase properties. Error messages name both the Kotlin property and the JSON field. Both
 * fields are required non-null strings. A null throws while reading, and an absent field throws
 * after endObject. One String adapter serves both fields.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProvinceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Province>() {
    /**
     * Index 0 is long_name and index 1 is short_name, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name")

    /**
     * The same non-null String adapter is used for shortName as well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "longName")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Province").append(')')
    }

    override fun fromJson(reader: JsonReader): Province {
        var longName: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here reports property longName with JSON name long_name.
                0 -> longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
                    "long_name", reader)
                1 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortName", "short_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run only after the whole object is read. For example, {"long_name":"Ontario"}
        // fails on shortName.
        return Province(
            longName = longName ?: throw Util.missingProperty("longName", "long_name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader)
        )
    }

    /**
     * Writes long_name and then short_name, using the JSON names rather than the property names.
     */
    override fun toJson(writer: JsonWriter, value: Province?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long_name")
        stringAdapter.toJson(writer, value.longName)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.endObject()
    }
}
