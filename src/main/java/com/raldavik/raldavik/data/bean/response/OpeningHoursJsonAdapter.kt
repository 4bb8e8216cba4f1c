/*
 * Reads and writes OpeningHours as a JSON object with the keys is_open, range and week, all three
 * required and non-null. The range list goes through an adapter that Moshi builds for List<Range>,
 * which uses whatever adapter Range has, so one bad element fails the whole day. fromJson collects
 * the values in any key order and builds the object after endObject.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * One weekday of the shop's hours; is_open is a String ("1" is open).
 */
class OpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHours>() {
    /**
     * Each name's index here is its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_open", "range", "week")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "isOpen")

    /**
     * newParameterizedType keeps the element type, which List::class.java alone would lose. An
     * empty array [] is accepted and gives an empty list.
     */
    private val listOfRangeAdapter: JsonAdapter<List<Range>> = moshi.adapter(Types.newParameterizedType(List::class.java, Range::class.java), emptySet(), "range")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "week")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OpeningHours").append(')')
    }

    override fun fromJson(reader: JsonReader): OpeningHours {
        var isOpen: String? = null
        var range: List<Range>? = null
        var week: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A bare number such as 1 is read as the text "1", while a JSON null throws here.
                0 -> isOpen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "is_open", reader)
                1 -> range = listOfRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range", reader)
                // A null week throws here instead of taking a default.
                2 -> week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order is_open, range, week, so an object that has only week fails
        // naming isOpen.
        return OpeningHours(
            isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
            range = range ?: throw Util.missingProperty("range", "range", reader),
            week = week ?: throw Util.missingProperty("week", "week", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_open")
        stringAdapter.toJson(writer, value_.isOpen)
        writer.name("range")
        listOfRangeAdapter.toJson(writer, value_.range)
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.endObject()
    }
}
