/*
 * Converts ActivitiesSort objects to and from two-key JSON objects with type and value, both
 * required strings handled by one shared String adapter. fromJson accepts the keys in any order,
 * skips all other keys, and throws if either key is missing or null. toJson writes type and then
 * value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ActivitiesSortJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivitiesSort>() {
    /**
     * Index 0 is type and index 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ActivitiesSort").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivitiesSort {
        var type: String? = null
        // Null after the loop means the value key never appeared, which missingProperty reports
        // when the constructor is called.
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                // A repeated key overwrites the earlier string, so the last occurrence wins.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivitiesSort(
            type = type ?: throw missingProperty("type", "type", reader),
            value = value_ ?: throw missingProperty("value__", "value", reader)
        )
    }

    /**
     * A null argument throws instead of writing null; wrap with nullSafe() to encode nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, sort: ActivitiesSort?) {
        if (sort == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, sort.type)
        writer.name("value")
        stringAdapter.toJson(writer, sort.value)
        writer.endObject()
    }
}
