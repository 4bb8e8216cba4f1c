/*
 * Reads and writes PointsRule as a JSON object with "name" and "rule" string keys, both handled by
 * one nullable string adapter. fromJson leaves absent keys null and discards unknown ones, while
 * toJson writes both keys in that order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointsRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointsRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "rule")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity of 32 is the exact length of the result: 21 characters for the prefix, 10 for
     * PointsRule and 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("PointsRule").append(')') }

    override fun fromJson(reader: JsonReader): PointsRule {
        var name: String? = null
        var rule: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order in options; any other name gives -1, and both its
            // name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> rule = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointsRule(
                name = name,
                rule = rule
                )
    }

    override fun toJson(writer: JsonWriter, value_: PointsRule?) {
        // A null record throws here; wrapping the adapter with nullSafe() is needed to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("rule")
        nullableStringAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
