/*
 * Converts PaymentMethodData to and from a JSON object holding a single required
 * "tokenizationData" key. In both directions the nested object is handled by Moshi's adapter for
 * TokenizationData, and any other key is skipped on read.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tokenizationData",
        )

    /**
     * A null result from this adapter means the JSON value was null, and fromJson rejects it.
     */
    private val tokenizationDataAdapter: JsonAdapter<TokenizationData> =
        moshi.adapter(
            TokenizationData::class.java,
            emptySet(),
            "tokenizationData",
        )

    override fun fromJson(reader: JsonReader): PaymentMethodData {
        var tokenizationData: TokenizationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws unexpectedNull here, while an absent key throws
                // missingProperty only after endObject.
                0 -> {
                    tokenizationData =
                        tokenizationDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "tokenizationData",
                                "tokenizationData",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} reaches this point with tokenizationData still null and
        // throws missingProperty.
        return PaymentMethodData(
            tokenizationData =
                tokenizationData
                    ?: throw Util.missingProperty(
                        "tokenizationData",
                        "tokenizationData",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethodData?,
    ) {
        // A null object is rejected; nullSafe() wraps this adapter for callers that need null
        // support.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested value is written through the same TokenizationData adapter that fromJson
        // reads with, so both directions share one format.
        writer.beginObject()
        writer.name("tokenizationData")
        tokenizationDataAdapter.toJson(writer, value_.tokenizationData)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PaymentMethodData").append(')') }
}
