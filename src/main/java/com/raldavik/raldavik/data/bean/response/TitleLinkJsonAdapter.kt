/*
 * Converts between JSON objects and TitleLink, in which show, link and text are all nullable.
 * Since no field is required, fromJson never fails over a missing or null key, and any such field
 * stays null. An empty object yields a TitleLink of three nulls. toJson writes the three keys in a
 * fixed order through nullable delegate adapters.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi generated a [JsonAdapter] implementation
 * to serialize and deserialize instances of [TitleLink]
 * at runtime.
 */
internal class TitleLinkJsonAdapter(moshi: Moshi) : JsonAdapter<TitleLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show", "link", "text")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which lets a JSON null come back as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "show")

    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter<Link?>(Link::class.java,
            emptySet(), "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    public override fun fromJson(reader: JsonReader): TitleLink {
        var show: Int? = null
        var link: Link? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated show key keeps only its last value, and the same holds for link and
                // text.
                0 -> show = nullableIntAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleLink(
                show = show,
                link = link,
                text = text
        )
    }

    public override fun toJson(writer: JsonWriter, value: TitleLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        nullableIntAdapter.toJson(writer, value.show)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    public override fun toString(): String {
        // 31 equals the length of "GeneratedJsonAdapter(TitleLink)": 21 + 9 + 1.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("TitleLink").append(')')
        }
    }
}
