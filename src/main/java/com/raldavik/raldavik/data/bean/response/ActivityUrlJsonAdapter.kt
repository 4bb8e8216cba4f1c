/*
 * Converts ActivityUrl objects to and from JSON objects with the keys url, name and type, all
 * nullable strings handled by one shared nullable String adapter. Because no field is required,
 * fromJson never throws for a missing or null key: an empty object {} yields an ActivityUrl with
 * all three fields null. Unknown keys are skipped, and toJson writes the three keys in a fixed
 * order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ActivityUrlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityUrl>() {
    /**
     * selectName returns 0 for url, 1 for name and 2 for type, the order the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "name", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ActivityUrl").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityUrl {
        var url: String? = null
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and an absent key both leave the field null, so the result
                // cannot tell the two apart.
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityUrl(
            url = url,
            name = name,
            type = type
        )
    }

    /**
     * The ActivityUrl itself must be non-null even though its fields may be null; a null argument
     * throws the NullPointerException below.
     */
    override fun toJson(writer: JsonWriter, url: ActivityUrl?) {
        if (url == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, url.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, url.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, url.type)
        writer.endObject()
    }
}
