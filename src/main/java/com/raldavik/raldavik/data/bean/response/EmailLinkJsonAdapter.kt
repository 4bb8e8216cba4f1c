/*
 * Converts EmailLink to and from a JSON object with one required string key, code. fromJson skips
 * any other keys and fails when code is null or absent. toJson writes code as the only key.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailLinkJsonAdapter(moshi: Moshi) : JsonAdapter<EmailLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        // 31 characters: 21 for the prefix, 9 for EmailLink and 1 for the closing parenthesis.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("EmailLink").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EmailLink? {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        // {"code": null} fails here, while {} gets through the loop and fails at
                        // the missingProperty check below.
                        throw Util.unexpectedNull("code", "code", reader)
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
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return EmailLink(
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailLink?) {
        if (value_ == null) {
            // A null value is refused rather than written as a JSON null; callers that need null
            // output must use the nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
