/*
 * Converts a blog video JSON object to and from BlogVideo with Moshi, mapping the snake_case key
 * is_like to the isLike property. Three scalar adapters cover the five fields: the Int adapter
 * serves id and is_like, the String adapter serves cover and title, and the Long adapter serves
 * like. On read, every key is required and may not be null. On write, all five keys are emitted in
 * a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlogVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlogVideo>() {

    /**
     * The order here matches branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "like",
        "cover",
        "is_like",
        "title"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * The like value is read as a Long, so counts above Int's limit of 2,147,483,647 still decode.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "like")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")

    override fun toString(): String = "GeneratedJsonAdapter(BlogVideo)"

    override fun fromJson(reader: JsonReader): BlogVideo {
        reader.beginObject()

        // The nullable boxed types let null mark a key that has not been seen yet.
        var id: Int? = null
        var like: Long? = null
        var cover: String? = null
        var isLike: Int? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> like = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("like", "like", reader)
                2 -> cover = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cover", "cover", reader)
                // The error names both the Kotlin property isLike and the JSON key is_like; for
                // example, {"is_like": null} throws naming both.
                3 -> isLike = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLike", "is_like", reader)
                4 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The presence checks run in argument order, so the first key missing in the sequence id,
        // like, cover, isLike, title is the one reported.
        val result = BlogVideo(
            id ?: throw Util.missingProperty("id", "id", reader),
            like ?: throw Util.missingProperty("like", "like", reader),
            cover ?: throw Util.missingProperty("cover", "cover", reader),
            isLike ?: throw Util.missingProperty("isLike", "is_like", reader),
            title ?: throw Util.missingProperty("title", "title", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: BlogVideo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("like")
        longAdapter.toJson(writer, value.like)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        // The value is written under the JSON name is_like, not the property name, so the output
        // reads back through the same options table.
        writer.name("is_like")
        intAdapter.toJson(writer, value.isLike)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
