/*
 * Converts Vendor to and from a JSON object of four required, non-null strings. fromJson collects
 * keys in any order into locals, then builds the Vendor after the object closes; toJson writes the
 * keys back in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * JsonAdapter for [Vendor].
 */
class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>() {

    /**
     * Index order matters: selectName returns 0 for id up to 3 for name_letter, and these indices
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "last_applicable_time",
        "name",
        "name_letter"
    )

    /**
     * All four fields are Strings, so this single adapter serves each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Capacity 28 is the exact length: 21 for GeneratedJsonAdapter( plus 6 for Vendor plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Vendor").append(')')
    }

    override fun fromJson(reader: JsonReader): Vendor {
        var id: String? = null
        var lastApplicableTime: String? = null
        var _name: String? = null
        var nameLetter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once, while an absent key is caught only after
                // the loop; a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> lastApplicableTime = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("lastApplicableTime", "last_applicable_time", reader)
                2 -> _name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                3 -> nameLetter = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("nameLetter", "name_letter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value keeps the reader on the next key, so
                    // extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws here.
        return Vendor(
            id = id ?: throw missingProperty("id", "id", reader),
            lastApplicableTime = lastApplicableTime ?: throw
                    missingProperty("lastApplicableTime", "last_applicable_time", reader),
            name = _name ?: throw missingProperty("name", "name", reader),
            nameLetter = nameLetter ?: throw missingProperty("nameLetter", "name_letter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Vendor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("last_applicable_time")
        stringAdapter.toJson(writer, value_.lastApplicableTime)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("name_letter")
        stringAdapter.toJson(writer, value_.nameLetter)
        writer.endObject()
    }
}
