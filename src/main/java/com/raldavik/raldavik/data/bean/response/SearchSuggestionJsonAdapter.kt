/*
 * Converts a SearchSuggestion to and from a JSON object with one required string field, title. The
 * string adapter from the Moshi instance reads and writes the value itself. This adapter walks the
 * object, keeps the last title it sees, skips unknown keys, and throws if title is null or
 * missing.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

class SearchSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestion>() {
    private val options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("SearchSuggestion").append(')') }

    override fun fromJson(reader: JsonReader): SearchSuggestion {
        reader.beginObject()
        var title: String? = null

        while (reader.hasNext()) {
            val i = reader.selectName(options)
            if (i != -1) {
                if (i == 0) {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    continue
                }
                continue
            }
            // selectName does not consume a name it fails to match, so the name and then its value
            // must both be skipped before the next hasNext check.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()

        return SearchSuggestion(
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, suggestion: SearchSuggestion?) {
        if (suggestion == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, suggestion.title)
        writer.endObject()
    }
}
