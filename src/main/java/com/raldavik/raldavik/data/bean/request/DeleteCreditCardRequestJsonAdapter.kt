/*
 * Converts a DeleteCreditCardRequest to and from a JSON object whose one key, "card_ids", holds a
 * list of strings. Reading matches each name against options and hands the matching value to a
 * list adapter built from the shared Moshi instance. Every other name and value is skipped.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class DeleteCreditCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCreditCardRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("card_ids")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "cardIds",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeleteCreditCardRequest)"

    override fun fromJson(reader: JsonReader): DeleteCreditCardRequest {
        // Stays null when "card_ids" is absent or explicitly null, so both cases build a request
        // with a null list. If the key appears twice, the last value wins.
        var cardIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteCreditCardRequest(cardIds)
    }

    override fun toJson(
        writer: JsonWriter,
        request: DeleteCreditCardRequest?,
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_ids")
        // For a null list, Moshi's writer either writes null or drops the name and value,
        // depending on its serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, request.cardIds)
        writer.endObject()
    }
}
