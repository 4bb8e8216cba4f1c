/*
 * Reads and writes LikeTab as a JSON object with the required string keys "type" and "value".
 * Unknown keys are skipped. A repeated key keeps its last value. A null value throws at once, and
 * a missing key throws after the object ends. Output always contains both keys in the order type,
 * value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeTabJsonAdapter(moshi: Moshi) : JsonAdapter<LikeTab>() {
    /**
     * The JSON key "value" has index 1 and is stored in the local value__, which is passed to the
     * LikeTab constructor's second parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): LikeTab {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var type: String? = null
        var value__: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(_reader)
                    if (type == null) {
                        var exception: JsonDataException = Util.unexpectedNull("type", "type", _reader)
                        throw exception
                    }
                }
                1 -> {
                    value__ = this.stringAdapter.fromJson(_reader)
                    if (value__ == null) {
                        // Errors for this field give "value__" as the property name and "value" as
                        // the JSON key, so messages show both spellings.
                        var exception: JsonDataException = Util.unexpectedNull("value__", "value", _reader)
                        throw exception
                    }
                }
            }
        }
        _reader.endObject()
        // For {"value":"v"} this first check throws for "type"; the "value" check is reached only
        // when "type" is present.
        if (type == null) {
            var exception: JsonDataException = Util.missingProperty("type", "type", _reader)
            throw exception
        } else if (value__ != null) {
            var likeTab: LikeTab = LikeTab(type, value__)
            return likeTab
        } else {
            var exception: JsonDataException = Util.missingProperty("value__", "value", _reader)
            throw exception
        }
    }

    public override fun toString(): String {
        var code: String = "GeneratedJsonAdapter(LikeTab)".toString()
        return code
    }

    public override fun toJson(writer: JsonWriter, value_: LikeTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        // The property is written back under the JSON key "value", the same key fromJson reads, so
        // the output parses again with this adapter.
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
