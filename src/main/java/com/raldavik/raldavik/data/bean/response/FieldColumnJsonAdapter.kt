/*
 * Reads and writes FieldColumn as a JSON object with the keys title and placeholder. fromJson
 * makes one pass over the keys and toJson writes both keys in a fixed order. title may be null or
 * absent, but placeholder must be present and non-null, or reading throws.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

@Suppress("deprecation")
class FieldColumnJsonAdapter(moshi: Moshi) : JsonAdapter<FieldColumn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "placeholder")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This is the same String lookup as nullableStringAdapter; non-null is enforced at the call
     * site in fromJson, not by the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "placeholder")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("FieldColumn").append(')')
        }

    /**
     * Unknown keys are skipped, so extra fields in the JSON do not break parsing; if a key is
     * duplicated, its last value is kept.
     */
    override fun fromJson(reader: JsonReader): FieldColumn {
        reader.beginObject()
        var title: String? = null
        var placeholder: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
                    "placeholder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} with no placeholder throws a missing-property error here,
        // while {"placeholder":null} would already have failed inside the loop.
        return FieldColumn(title, placeholder ?: throw Util.missingProperty("placeholder", "placeholder",
            reader))
    }

    override fun toJson(writer: JsonWriter, column: FieldColumn?) {
        if (column == null) {
            // A null value is rejected; wrap this adapter with nullSafe() to serialize one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, column.title)
        writer.name("placeholder")
        stringAdapter.toJson(writer, column.placeholder)
        writer.endObject()
    }
}
