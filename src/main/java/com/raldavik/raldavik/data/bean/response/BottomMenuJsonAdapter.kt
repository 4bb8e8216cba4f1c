/*
 * Hand-written Moshi adapter in the generated-adapter style: fromJson reads the object name by
 * name into local variables and builds the BottomMenu only after the whole object is consumed,
 * while toJson writes key and then show in fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both keys are required; a JSON null or a missing key throws.
 */
class BottomMenuJsonAdapter(moshi: Moshi) : JsonAdapter<BottomMenu>() {
    /**
     * The order of names fixes the indexes selectName returns: 0 for key, 1 for show.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "show")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "show")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BottomMenu").append(')')
    }

    override fun fromJson(reader: JsonReader): BottomMenu {
        var key: String? = null
        var show: Int? = null
        reader.beginObject()
        // A name that appears twice keeps its last value, since each match overwrites the local
        // variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> show = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run after endObject, so an object missing either key is fully consumed before
        // the error is thrown.
        return BottomMenu(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            show = show ?: throw Util.missingProperty("show", "show", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BottomMenu?) {
        // A null value throws before anything is written, so the writer is left unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("show")
        intAdapter.toJson(writer, value_.show)
        writer.endObject()
    }
}
