/*
 * Maps the snake_case JSON keys long_name and short_name onto Country's longName and shortName
 * with Moshi. Both fields are required: a JSON null throws while reading, and a missing key throws
 * after the object ends. Unknown keys are skipped. toJson writes both keys back under the same
 * JSON names.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    /**
     * The index of each name is the branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name")

    /**
     * Shared by both fields; the property name passed here is used only in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "longName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Country" + ")"
    }

    override fun fromJson(reader: JsonReader): Country {
        var longName: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value; a JSON null throws, naming both the
                // property and its JSON key.
                0 -> longName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longName", "long_name", reader)

                1 -> shortName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortName", "short_name", reader)
            }
        }
        reader.endObject()
        // The checks run after endObject, so the whole object is consumed before a missing key is
        // reported.
        if (longName == null) throw Util.missingProperty("longName", "long_name", reader)
        if (shortName == null) throw Util.missingProperty("shortName", "short_name", reader)
        return Country(longName, shortName)
    }

    /**
     * Null values are rejected; wrap the adapter with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("long_name")
        this.stringAdapter.toJson(writer, value_.longName)
        writer.name("short_name")
        this.stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }
}
