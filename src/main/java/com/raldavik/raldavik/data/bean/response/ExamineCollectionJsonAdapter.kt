/*
 * Reads and writes ExamineCollection as a JSON object with three required integer keys:
 * need_collection, force_collection and need_examine. The snake-case JSON keys map to camel-case
 * properties, and one integer adapter is shared by all three. fromJson accepts the keys in any
 * order and ignores extra ones. When a key is null or missing, it raises an error that names both
 * the property and the JSON key. toJson writes the three keys back in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExamineCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<ExamineCollection>() {
    /**
     * The indexes here select the when branches below: 0 is need_collection, 1 is force_collection
     * and 2 is need_examine. Reordering this list without changing the branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("need_collection", "force_collection", "need_examine")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "needCollection")

    override fun toString(): String {
        // 39 is 21 prefix characters plus 17 for ExamineCollection plus 1 closing parenthesis.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("ExamineCollection").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ExamineCollection? {
        var needCollection: Int? = null
        var forceCollection: Int? = null
        var needExamine: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    needCollection = intAdapter.fromJson(reader)
                    if (needCollection == null) {
                        throw Util.unexpectedNull("needCollection", "need_collection", reader)
                    }
                }
                1 -> {
                    forceCollection = intAdapter.fromJson(reader)
                    if (forceCollection == null) {
                        throw Util.unexpectedNull("forceCollection", "force_collection", reader)
                    }
                }
                2 -> {
                    needExamine = intAdapter.fromJson(reader)
                    if (needExamine == null) {
                        throw Util.unexpectedNull("needExamine", "need_examine", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in turn, so when several keys are absent, the error names the first
        // missing one in the order need_collection, force_collection, need_examine.
        if (needCollection == null) {
            throw Util.missingProperty("needCollection", "need_collection", reader)
        }
        if (forceCollection == null) {
            throw Util.missingProperty("forceCollection", "force_collection", reader)
        }
        if (needExamine == null) {
            throw Util.missingProperty("needExamine", "need_examine", reader)
        }
        return ExamineCollection(
            needCollection = needCollection,
            forceCollection = forceCollection,
            needExamine = needExamine
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExamineCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("need_collection")
        intAdapter.toJson(writer, value_.needCollection)
        writer.name("force_collection")
        intAdapter.toJson(writer, value_.forceCollection)
        writer.name("need_examine")
        intAdapter.toJson(writer, value_.needExamine)
        writer.endObject()
    }
}
