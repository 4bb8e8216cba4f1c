/*
 * Converts between JSON objects and LegalDetail values, and requires both "body" and "code" to be
 * non-null strings. Reading walks the object's keys once and matches each against a fixed options
 * table. It keeps the last value seen for a repeated key and skips keys it does not know. Only
 * after the whole object is consumed does it check that both fields arrived. Writing always emits
 * both keys, body first and then code.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LegalDetail>() {
    /**
     * selectName returns the index of the matching key in this list (0 for "body", 1 for "code")
     * or -1 if there is no match, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "code")
    /**
     * One String adapter serves both fields; the field name given here is only used by Moshi when
     * it reports errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    override fun fromJson(reader: JsonReader): LegalDetail {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var body: String? = null
        var code: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    body = this.stringAdapter.fromJson(_reader)
                    // An explicit JSON null fails at once with the reader's path, instead of being
                    // treated like an absent key.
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
            }
        }
        _reader.endObject()
        // These checks run after endObject, so a missing key is reported only once the object is
        // fully read; for {"body":"x"} control reaches the final else branch and throws for
        // "code".
        if (body == null) {
            var exception: JsonDataException = Util.missingProperty("body", "body", _reader)
            throw exception
        } else if (code != null) {
            var legalDetail: LegalDetail = LegalDetail(body, code)
            return legalDetail
        } else {
            var exception: JsonDataException = Util.missingProperty("code", "code", _reader)
            throw exception
        }
    }

    public override fun toString(): String {
        var code: String = "GeneratedJsonAdapter(LegalDetail)".toString()
        return code
    }

    public override fun toJson(writer: JsonWriter, value_: LegalDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.body)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
