/*
 * Reads and writes SearchTab as a JSON object with two required string fields, type and text, and
 * one string adapter from the Moshi instance serves both. fromJson accepts the keys in any order
 * and skips unknown ones. It builds the tab only after the object is closed, and throws if either
 * value is null or absent. toJson always writes type before text.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

class SearchTabJsonAdapter(moshi: Moshi) : JsonAdapter<SearchTab>() {
    /**
     * The position in this list is what selectName returns, so 0 means type and 1 means text.
     */
    private val options = JsonReader.Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("SearchTab").append(')') }

    override fun fromJson(reader: JsonReader): SearchTab {
        reader.beginObject()
        var type: String? = null
        var text: String? = null

        while (reader.hasNext()) {
            val i = reader.selectName(options)
            if (i != -1) {
                // A repeated key overwrites the earlier value, so only the last occurrence reaches
                // the constructor.
                if (i == 0) {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    continue
                }
                if (i == 1) {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    continue
                }
                continue
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()

        return SearchTab(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, tab: SearchTab?) {
        if (tab == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, tab.type)
        writer.name("text")
        stringAdapter.toJson(writer, tab.text)
        writer.endObject()
    }
}
