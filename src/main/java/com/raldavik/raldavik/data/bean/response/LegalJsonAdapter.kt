/*
 * Maps a JSON object with the required string keys "body", "code" and "title" to a Legal and back.
 * fromJson accepts the keys in any order, keeps the last value of a repeated key and skips keys
 * outside the options table. It throws JsonDataException if any of the three is null or absent.
 * toJson writes all three keys in a fixed order and rejects a null Legal.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalJsonAdapter(moshi: Moshi) : JsonAdapter<Legal>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName correspond to these names and to the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "code", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    override fun fromJson(reader: JsonReader): Legal {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var body: String? = null
        var code: String? = null
        var title: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    body = this.stringAdapter.fromJson(_reader)
                    if (body == null) {
                        var exception: JsonDataException = Util.unexpectedNull("body", "body", _reader)
                        throw exception
                    }
                }
                1 -> {
                    code = this.stringAdapter.fromJson(_reader)
                    if (code == null) {
                        var exception: JsonDataException = Util.unexpectedNull("code", "code", _reader)
                        throw exception
                    }
                }
                2 -> {
                    title = this.stringAdapter.fromJson(_reader)
                    if (title == null) {
                        var exception: JsonDataException = Util.unexpectedNull("title", "title", _reader)
                        throw exception
                    }
                }
            }
        }
        _reader.endObject()
        // Missing fields are checked in the order body, code, title, so when several are absent
        // the error names the first of them; {"title":"t"} fails on "body".
        if (body == null) {
            var exception: JsonDataException = Util.missingProperty("body", "body", _reader)
            throw exception
        } else if (code == null) {
            var exception: JsonDataException = Util.missingProperty("code", "code", _reader)
            throw exception
        } else if (title != null) {
            var legal: Legal = Legal(body, code, title)
            return legal
        } else {
            var exception: JsonDataException = Util.missingProperty("title", "title", _reader)
            throw exception
        }
    }

    public override fun toString(): String {
        var code: String = "GeneratedJsonAdapter(Legal)".toString()
        return code
    }

    public override fun toJson(writer: JsonWriter, value_: Legal?) {
        // The adapter does not accept null itself; callers that need null support wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.body)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
