/*
 * Maps a JSON object with optional point_name and total_integral strings to PersonalPoints and
 * back through Moshi. Both fields are nullable, so fromJson never fails on a null or absent key;
 * either case leaves the property null, and unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalPointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("point_name",
            "total_integral")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pointName")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PersonalPoints").append(')') }

    override fun fromJson(reader: JsonReader): PersonalPoints {
        var pointName: String? = null
        var totalIntegral: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so an explicit JSON null and a missing key both
                // produce a null property; a repeated key keeps its last value.
                0 -> pointName = nullableStringAdapter.fromJson(reader)
                1 -> totalIntegral = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PersonalPoints(
            pointName = pointName,
            totalIntegral = totalIntegral
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalPoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always passed to the writer; whether a null value appears in the output
        // depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("point_name")
        nullableStringAdapter.toJson(writer, value_.pointName)
        writer.name("total_integral")
        nullableStringAdapter.toJson(writer, value_.totalIntegral)
        writer.endObject()
    }
}
