/*
 * Converts between JSON objects and CheckUpgrade values with Moshi. Every field is optional, so
 * fromJson never throws for a missing key or a JSON null; it only collects whatever of the four
 * known keys appear and passes them to the constructor. toJson writes the four keys in a fixed
 * order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckUpgradeJsonAdapter(moshi: Moshi) : JsonAdapter<CheckUpgrade>() {

    /**
     * The index of each name is the branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "mode", "url", "version")

    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "frequency")

    /**
     * Shared by mode, url and version.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "mode")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CheckUpgrade" + ")"
    }

    override fun fromJson(reader: JsonReader): CheckUpgrade {
        var frequency: Int? = null
        var mode: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, and a JSON null leaves the field
                // null.
                0 -> frequency = nullableIntAdapter.fromJson(reader)
                1 -> mode = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> version = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {} yields CheckUpgrade(null, null, null, null).
        return CheckUpgrade(frequency, mode, url, version)
    }

    override fun toJson(writer: JsonWriter, value_: CheckUpgrade?) {
        // Null values are rejected; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("frequency")
        this.nullableIntAdapter.toJson(writer, value_.frequency)
        writer.name("mode")
        this.nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
