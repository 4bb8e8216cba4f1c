/*
 * Reads and writes PaymentList as a JSON object with two required string keys, title and amount,
 * through Moshi. fromJson collects both into local variables while skipping unknown keys, then
 * builds the value. toJson writes the same two keys back.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentList>() {
    /**
     * Index order must match the when branches in fromJson: 0 is title, 1 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * 33 is the exact length of the text produced, 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentList").append(')') }

    override fun fromJson(reader: JsonReader): PaymentList {
        var title: String? = null
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a present key fails here; a key that never appears is caught
                    // by missingProperty when the object is built, and a repeated key keeps its
                    // last value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
            }
        }
        reader.endObject()
        return PaymentList(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
