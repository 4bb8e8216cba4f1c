/*
 * Converts Refund, which has one required string field, amount. fromJson skips unknown names,
 * throws unexpectedNull if amount is JSON null, and throws missingProperty after endObject if
 * amount never appeared. toJson writes only amount. The amount is kept as a string and is not
 * parsed.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Refund>() {
    /**
     * Index 0 is the only match. Any other name gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "amount")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Refund").append(')')
    }

    override fun fromJson(reader: JsonReader): Refund {
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"amount":null} fails here instead of producing an empty refund.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} passes the loop and then fails on amount.
        return Refund(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * A null Refund is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Refund?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
