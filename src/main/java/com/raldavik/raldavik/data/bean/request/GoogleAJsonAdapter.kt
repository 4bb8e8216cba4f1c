/*
 * Converts a GoogleA to and from a JSON object whose single required key, "paymentMethodData",
 * holds a nested object. The nested object is read and written by whatever PaymentMethodData
 * adapter the shared Moshi instance returns. This class only handles the outer object, the key and
 * the null checks. The key is spelled in camelCase, unlike the snake_case keys of other requests
 * in this package.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class GoogleAJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleA>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentMethodData")

    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
        moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

    override fun toString(): String = "GeneratedJsonAdapter(GoogleA)"

    override fun fromJson(reader: JsonReader): GoogleA {
        var paymentMethodData: PaymentMethodData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null nested value and a missing key fail with different errors: unexpectedNull
                // here, and missingProperty after the loop. Extra keys in the outer object are
                // skipped.
                0 -> paymentMethodData = paymentMethodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentMethodData", "paymentMethodData", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoogleA(
            paymentMethodData = paymentMethodData
                ?: throw Util.missingProperty("paymentMethodData", "paymentMethodData", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        googleA: GoogleA?,
    ) {
        if (googleA == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodData")
        paymentMethodDataAdapter.toJson(writer, googleA.paymentMethodData)
        writer.endObject()
    }
}
