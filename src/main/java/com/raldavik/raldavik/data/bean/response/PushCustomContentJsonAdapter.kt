/*
 * Converts PushCustomContent, which has one optional "image" field. Unlike the other adapters it
 * uses a nullable String adapter and has no required-field checks. A missing image, an explicit
 * null and an empty object all produce PushCustomContent(image = null). Unknown names are skipped,
 * so extra push payload fields do not cause errors.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushCustomContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushCustomContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PushCustomContent").append(')')
    }

    override fun fromJson(reader: JsonReader): PushCustomContent {
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is stored as null instead of throwing.
                0 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The field may never have been seen, so image stays null by default.
        return PushCustomContent(
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value: PushCustomContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        // A null image goes to the nullable adapter instead of being rejected.
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
