/*
 * Reads and writes Form as a JSON object with a required integer "id" and optional "title" and
 * "button" strings. Reading fills local variables as names match and skips unknown names. Only
 * "id" is checked when the object is built. toJson throws on a null Form and otherwise writes all
 * three names.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FormJsonAdapter(moshi: Moshi) : JsonAdapter<Form>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "button")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One nullable adapter serves both "title" and "button", so a JSON null for either is stored
     * as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Form").append(')')
    }

    override fun fromJson(reader: JsonReader): Form {
        var id: Int? = null
        var title: String? = null
        var button: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> button = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "title" or "button" leaves its variable null, so {"id":3} yields a Form with
        // id 3 and both strings null; a missing "id" throws instead.
        return Form(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title,
                button = button
        )
    }

    override fun toJson(writer: JsonWriter, value_: Form?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("button")
        nullableStringAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
