/*
 * Reads and writes FieldSetting as a JSON object with the single int key view_is_display. Reading
 * fails if that key is absent or null, and any other keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

@Suppress("deprecation")
class FieldSettingJsonAdapter(moshi: Moshi) : JsonAdapter<FieldSetting>() {
    private val options: JsonReader.Options = JsonReader.Options.of("view_is_display")
    /**
     * Uses the primitive int adapter because viewIsDisplay is non-null in FieldSetting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "viewIsDisplay")

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("FieldSetting").append(')')
        }

    /**
     * viewIsDisplay starts as null only to record whether the key was seen; for example, {}
     * reaches the missing-property check below and throws.
     */
    override fun fromJson(reader: JsonReader): FieldSetting {
        reader.beginObject()
        var viewIsDisplay: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewIsDisplay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewIsDisplay",
                    "view_is_display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value also skips any nested object or array under an unknown
                    // key, keeping the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FieldSetting(viewIsDisplay ?: throw Util.missingProperty("viewIsDisplay", "view_is_display", reader))
    }

    override fun toJson(writer: JsonWriter, setting: FieldSetting?) {
        // A null value is rejected here rather than written as JSON null.
        if (setting == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view_is_display")
        intAdapter.toJson(writer, setting.viewIsDisplay)
        writer.endObject()
    }
}
