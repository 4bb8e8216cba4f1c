/*
 * Maps SearchVideo to and from a JSON object with a required string cover, integer id and string
 * title. fromJson stores each field in a nullable local while it scans keys in any order. It
 * checks all three only after endObject, so a missing key is reported once the whole object has
 * been consumed. toJson writes the fields in the fixed order cover, id, title.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

class SearchVideoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchVideo>() {
    private val options = JsonReader.Options.of("cover", "id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")
    /**
     * id is held in an Int? local only so that its absence can be detected, and the constructor
     * always receives a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("SearchVideo").append(')') }

    override fun fromJson(reader: JsonReader): SearchVideo {
        reader.beginObject()
        var cover: String? = null
        var id: Int? = null
        var title: String? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options, and no index beyond 2 can come back because
            // options lists three names.
            when (reader.selectName(options)) {
                0 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so if both cover and id are absent, the error names
        // cover.
        return SearchVideo(
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, video: SearchVideo?) {
        if (video == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, video.cover)
        writer.name("id")
        intAdapter.toJson(writer, video.id)
        writer.name("title")
        stringAdapter.toJson(writer, video.title)
        writer.endObject()
    }
}
