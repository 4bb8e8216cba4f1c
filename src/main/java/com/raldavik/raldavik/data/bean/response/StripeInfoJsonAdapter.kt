/*
 * Maps a JSON object onto StripeInfo and back. payment_intent_client_secret and publishable_key
 * must be present and non-null, or reading fails. ephemeral_key_secret and customer_id may be
 * missing or null, and in either case they stay null. One String adapter serves the required pair
 * and a nullable one serves the optional pair.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StripeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StripeInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_intent_client_secret",
        "ephemeral_key_secret", "customer_id", "publishable_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "paymentIntentClientSecret"
    )

    /**
     * Used only for the two optional keys, where a JSON null simply yields null instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "ephemeralKeySecret"
    )

    override fun fromJson(reader: JsonReader): StripeInfo {
        var paymentIntentClientSecret: String? = null
        var ephemeralKeySecret: String? = null
        var customerId: String? = null
        var publishableKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentIntentClientSecret = stringAdapter.fromJson(reader)
                    if (paymentIntentClientSecret == null) {
                        throw Util.unexpectedNull("paymentIntentClientSecret",
                            "payment_intent_client_secret", reader)
                    }
                }
                // The optional keys need no check, because absent and null both leave the variable
                // null, which the constructor accepts.
                1 -> ephemeralKeySecret = nullableStringAdapter.fromJson(reader)
                2 -> customerId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    publishableKey = stringAdapter.fromJson(reader)
                    if (publishableKey == null) {
                        throw Util.unexpectedNull("publishableKey", "publishable_key", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are discarded together with their values so the loop can go on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run after endObject in this order, so an object lacking both required
        // keys reports payment_intent_client_secret.
        if (paymentIntentClientSecret == null) {
            throw Util.missingProperty("paymentIntentClientSecret",
                "payment_intent_client_secret", reader)
        }
        if (publishableKey == null) {
            throw Util.missingProperty("publishableKey", "publishable_key", reader)
        }
        // Arguments are passed by position, so their order must match the StripeInfo constructor.
        return StripeInfo(
                paymentIntentClientSecret,
                ephemeralKeySecret,
                customerId,
                publishableKey
                )
    }

    /**
     * A null StripeInfo throws. Otherwise the four keys are written in the same order as options,
     * with the optional two going through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StripeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_intent_client_secret")
        stringAdapter.toJson(writer, value_.paymentIntentClientSecret)
        writer.name("ephemeral_key_secret")
        nullableStringAdapter.toJson(writer, value_.ephemeralKeySecret)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("publishable_key")
        stringAdapter.toJson(writer, value_.publishableKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StripeInfo)"
}
