/*
 * Converts PointRecord to and from JSON objects whose keys are the snake_case names in options.
 * Reading collects each known key into a local, skips unknown keys and builds the record once the
 * object closes. Writing emits all seven keys in a fixed order through three shared nullable
 * adapters, one each for strings, ints and doubles.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointRecord>() {
    /**
     * Order matters here: selectName returns the index of a name in this list, and the branches in
     * fromJson map those indexes to fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "member", "points", "statistical_time", "member_tag", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "member")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "points")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * PointRecord and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("PointRecord").append(')') }

    override fun fromJson(reader: JsonReader): PointRecord {
        var id: String? = null
        var title: String? = null
        var member: Int? = null
        var points: Double? = null
        var statisticalTime: String? = null
        var memberTag: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and a key that never appears
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> member = nullableIntAdapter.fromJson(reader)
                3 -> points = nullableDoubleAdapter.fromJson(reader)
                4 -> statisticalTime = nullableStringAdapter.fromJson(reader)
                5 -> memberTag = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1; skipping both the name and the value keeps the loop
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits at the next value for the caller.
        reader.endObject()
        return PointRecord(
                id = id,
                title = title,
                member = member,
                points = points,
                statisticalTime = statisticalTime,
                memberTag = memberTag,
                type = type
                )
    }

    override fun toJson(writer: JsonWriter, value_: PointRecord?) {
        if (value_ == null) {
            // A null record is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("member")
        nullableIntAdapter.toJson(writer, value_.member)
        writer.name("points")
        nullableDoubleAdapter.toJson(writer, value_.points)
        writer.name("statistical_time")
        nullableStringAdapter.toJson(writer, value_.statisticalTime)
        writer.name("member_tag")
        nullableStringAdapter.toJson(writer, value_.memberTag)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
