/*
 * Converts MemberPoints to and from a JSON object with the keys points, custom_point_name and
 * custom_point_icon. Reading matches each key against a fixed option list and stores the value in
 * a local variable, then builds the object after the closing brace is consumed. Writing emits all
 * three keys in that same order. Every field is nullable, so an absent key or a JSON null simply
 * leaves that field null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberPointsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberPoints>() {
    /**
     * The order of this list sets the index that selectName returns and the when branches in
     * fromJson use: 0 is points, 1 is the name and 2 is the icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points", "custom_point_name",
        "custom_point_icon")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "points")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customPointName")

    override fun toString(): String = "GeneratedJsonAdapter(MemberPoints)"

    override fun fromJson(reader: JsonReader): MemberPoints {
        var points: Int? = null
        var customPointName: String? = null
        var customPointIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> points = nullableIntAdapter.fromJson(reader)
                1 -> customPointName = nullableStringAdapter.fromJson(reader)
                2 -> customPointIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberPoints(
            points = points,
            customPointName = customPointName,
            customPointIcon = customPointIcon
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberPoints?) {
        // Only non-null objects can be written, so callers that need to write null must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("custom_point_name")
        nullableStringAdapter.toJson(writer, value_.customPointName)
        writer.name("custom_point_icon")
        nullableStringAdapter.toJson(writer, value_.customPointIcon)
        writer.endObject()
    }
}
