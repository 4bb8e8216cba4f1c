/*
 * Converts an EmailLinkForRegisterRequest to and from a JSON object holding two required strings,
 * "email" and "password". Reading matches names against options, reuses one String adapter for
 * both values and skips unknown keys. Writing emits both keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class EmailLinkForRegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailLinkForRegisterRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(EmailLinkForRegisterRequest)"

    override fun fromJson(reader: JsonReader): EmailLinkForRegisterRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails here with unexpectedNull. That is
                // separate from the missingProperty failure below, which covers an absent key. A
                // repeated key keeps its last value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email", "email", reader
                )
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password", "password", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked only after endObject, so the whole object is consumed before a
        // missing key is reported.
        return EmailLinkForRegisterRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: EmailLinkForRegisterRequest?,
    ) {
        // Callers that may pass null must wrap this adapter with nullSafe(), which deals with null
        // before this method is reached.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, request.email)
        writer.name("password")
        stringAdapter.toJson(writer, request.password)
        writer.endObject()
    }
}
