/*
 * Converts a FastPaymentRequest to and from a JSON object whose single required key, "card_id",
 * holds a number read as a Long. Unknown keys are skipped. Reading fails if the key is absent or
 * its value is null.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class FastPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastPaymentRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("card_id")

    /**
     * Uses the primitive long type, so the reader must parse the value as an exact long. A
     * fractional or out-of-range number fails inside the reader.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(FastPaymentRequest)"

    override fun fromJson(reader: JsonReader): FastPaymentRequest {
        // Null until the key is read, which is how the missingProperty check after the loop
        // detects an absent key.
        var cardId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardId", "card_id", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FastPaymentRequest(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: FastPaymentRequest?,
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        longAdapter.toJson(writer, request.cardId)
        writer.endObject()
    }
}
