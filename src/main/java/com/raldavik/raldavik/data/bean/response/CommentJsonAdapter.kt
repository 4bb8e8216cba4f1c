/*
 * Converts between JSON objects and Comment values with Moshi. Only id is required. A missing id
 * or a JSON null for id throws, while comment, cover, name, created_at and is_self may be absent
 * or null. fromJson collects the fields into local slots in any order and builds the value after
 * the object ends; toJson writes all six keys in a fixed order, using the snake_case names for
 * created_at and is_self.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "comment",
        "cover",
        "name",
        "created_at",
        "is_self"
    )

    /**
     * Uses the primitive int type, unlike the boxed nullableIntAdapter, because id cannot be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "comment")

    /**
     * Boxed Int, so is_self can be null; the trailing name is only the property name used in
     * Moshi's lookup error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "isSelf")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Comment" + ")"
    }

    override fun fromJson(reader: JsonReader): Comment {
        // id is kept nullable here only so a missing key can be detected after the loop.
        var id: Int? = null
        var comment: String? = null
        var cover: String? = null
        var name: String? = null
        var createdAt: String? = null
        var isSelf: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for id fails at once; unknown keys fall into the skip branch
                // instead.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> comment = nullableStringAdapter.fromJson(reader)
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
                5 -> isSelf = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"comment":"hi"} ends the loop with id still null and throws
        // missingProperty.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        return Comment(id, comment, cover, name, createdAt, isSelf)
    }

    /**
     * Null values are rejected; wrap the adapter with nullSafe() to write them.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Key order follows the constructor order; the keys match the options list used by
        // fromJson.
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("cover")
        this.nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("is_self")
        this.nullableIntAdapter.toJson(writer, value_.isSelf)
        writer.endObject()
    }
}
