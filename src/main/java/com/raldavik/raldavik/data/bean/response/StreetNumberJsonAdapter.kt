/*
 * Reads and writes StreetNumber as a JSON object with long_name and short_name, both required
 * non-null strings, using one shared String adapter for both. Unknown keys are skipped, and a
 * duplicated key keeps the last value read.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreetNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreetNumber>() {
    private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "longName"
    )

    override fun fromJson(reader: JsonReader): StreetNumber {
        var longName: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    longName = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails right here, before the rest of the object is
                    // read.
                    if (longName == null) {
                        throw Util.unexpectedNull("longName", "long_name", reader)
                    }
                }
                1 -> {
                    shortName = stringAdapter.fromJson(reader)
                    if (shortName == null) {
                        throw Util.unexpectedNull("shortName", "short_name", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for names not in options, and both the name and its
                    // whole value, however nested, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked only after endObject, and long_name is checked first, so an
        // object missing both reports long_name.
        if (longName == null) {
            throw Util.missingProperty("longName", "long_name", reader)
        }
        if (shortName == null) {
            throw Util.missingProperty("shortName", "short_name", reader)
        }
        return StreetNumber(longName, shortName)
    }

    /**
     * A null StreetNumber is refused; otherwise the two strings are written as long_name and then
     * short_name.
     */
    override fun toJson(writer: JsonWriter, value_: StreetNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long_name")
        stringAdapter.toJson(writer, value_.longName)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreetNumber)"
}
