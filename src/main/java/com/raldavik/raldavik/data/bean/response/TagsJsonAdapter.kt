/*
 * Converts JSON objects with the keys background_color, font_color, id and title to and from Tags,
 * passing every value to one String adapter taken from the Moshi instance it is given. fromJson
 * stores each field in a local that starts as null, and builds Tags only after the object is
 * closed, so an absent key and a key holding JSON null both end in an exception. toJson writes the
 * four keys in a fixed order and refuses a null Tags.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi generated a [JsonAdapter] implementation
 * to serialize and deserialize instances of [Tags]
 * at runtime.
 */
internal class TagsJsonAdapter(moshi: Moshi) : JsonAdapter<Tags>() {
    /**
     * selectName returns the position of the matched name in this list, so the branches 0 to 3 in
     * fromJson must stay in the same order as these names or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color",
            "font_color", "id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "backgroundColor")

    public override fun fromJson(reader: JsonReader): Tags {
        var backgroundColor: String? = null
        var fontColor: String? = null
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one; a JSON null
                // throws here at once, before the missing-property check is reached.
                0 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "background_color", reader)
                1 -> fontColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontColor", "font_color", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tags(
                backgroundColor = backgroundColor
                        ?: throw Util.missingProperty("backgroundColor", "background_color", reader),
                fontColor = fontColor ?: throw Util.missingProperty("fontColor", "font_color", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Tags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("font_color")
        stringAdapter.toJson(writer, value.fontColor)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    public override fun toString(): String {
        // The capacity 26 is exactly the length of "GeneratedJsonAdapter(Tags)": 21 characters of
        // prefix, 4 for the name and 1 closing parenthesis.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Tags").append(')')
        }
    }
}
