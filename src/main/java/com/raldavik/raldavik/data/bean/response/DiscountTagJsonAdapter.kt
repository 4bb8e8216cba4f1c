/*
 * Reads and writes DiscountTag as an object whose one key, show, may be null or absent; both give
 * null. Unknown keys are skipped, and a repeated show keeps its last value. toJson writes show
 * back under the same name.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * show may be absent or null.
 */
class DiscountTagJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("show")

    /**
     * Boxed Integer type, so a null show is accepted rather than failing the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "show")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DiscountTag").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountTag {
        var show: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> show = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscountTag(
            show = show
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        // A null show is written as null, or dropped together with its name when the writer does
        // not serialize nulls.
        nullableIntAdapter.toJson(writer, value_.show)
        writer.endObject()
    }
}
