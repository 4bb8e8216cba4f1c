/*
 * Converts a GooglePayRequest to and from a JSON object with one required string, "token". Reading
 * skips unknown keys and keeps the last value if "token" repeats. It fails with unexpectedNull on
 * an explicit null, or with missingProperty when the key never appears.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class GooglePayRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(GooglePayRequest)"

    override fun fromJson(reader: JsonReader): GooglePayRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePayRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: GooglePayRequest?,
    ) {
        // A null request is rejected here rather than written as JSON null. Wrapping the adapter
        // with nullSafe() lets a null request be written as JSON null.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, request.token)
        writer.endObject()
    }
}
