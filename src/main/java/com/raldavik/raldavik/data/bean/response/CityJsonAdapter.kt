/*
 * Maps the snake_case JSON keys long_name and short_name onto City's longName and shortName with
 * Moshi. Both fields are required: a JSON null throws unexpectedNull while reading, and a missing
 * key throws missingProperty once the object ends. toJson writes the same two keys back.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {

    /**
     * These are JSON key names rather than Kotlin property names, so error messages below pass
     * both spellings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name")

    /**
     * A single string adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "longName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "City" + ")"
    }

    override fun fromJson(reader: JsonReader): City {
        var longName: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Only an explicit null reaches this throw; a value of the wrong type fails inside
                // the adapter.
                0 -> longName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longName", "long_name", reader)

                1 -> shortName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortName", "short_name", reader)
            }
        }
        reader.endObject()
        // For example, {"long_name":"x"} gets past this line and fails on short_name.
        if (longName == null) throw Util.missingProperty("longName", "long_name", reader)
        if (shortName == null) throw Util.missingProperty("shortName", "short_name", reader)
        return City(longName, shortName)
    }

    override fun toJson(writer: JsonWriter, value_: City?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // The output uses the snake_case keys, so fromJson can read what toJson writes.
        writer.name("long_name")
        this.stringAdapter.toJson(writer, value_.longName)
        writer.name("short_name")
        this.stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }
}
