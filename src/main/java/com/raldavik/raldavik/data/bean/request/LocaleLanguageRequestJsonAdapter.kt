/*
 * Converts a LocaleLanguageRequest to and from a JSON object with one required string, "locale".
 * The reader matches names through options and skips every other key and value. After endObject it
 * rejects an object that had no "locale". The string is passed through unchanged, with no check of
 * its format.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class LocaleLanguageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocaleLanguageRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("locale")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "locale")

    override fun toString(): String = "GeneratedJsonAdapter(LocaleLanguageRequest)"

    override fun fromJson(reader: JsonReader): LocaleLanguageRequest {
        var locale: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull, before the rest of the
                // object is read.
                0 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locale", "locale", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocaleLanguageRequest(
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: LocaleLanguageRequest?,
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, request.locale)
        writer.endObject()
    }
}
