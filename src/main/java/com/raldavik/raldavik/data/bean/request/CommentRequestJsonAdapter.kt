/*
 * Converts a CommentRequest to and from a JSON object holding one non-null string under the key
 * comment. Unknown keys are skipped. A null comment fails as soon as it is read, while an absent
 * comment fails only after the closing brace has been consumed.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    /**
     * 36 is the exact result length: the 21-character prefix, the 14-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CommentRequest").append(')') }

    override fun fromJson(reader: JsonReader): CommentRequest {
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty string is accepted here. Only JSON null triggers the unexpected-null
                // error, which reports the reader's current path.
                0 -> comment = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentRequest(
                comment = comment ?: throw Util.missingProperty("comment", "comment",
                        reader)
                )
    }

    /**
     * Throws before touching the writer when value is null, so no partial object is written.
     */
    override fun toJson(writer: JsonWriter, value: CommentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }
}
