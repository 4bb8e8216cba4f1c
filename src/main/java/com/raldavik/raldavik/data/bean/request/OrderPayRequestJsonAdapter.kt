/*
 * Converts OrderPayRequest to and from a JSON object with the keys "order_id" and "pay_channel",
 * and both are required. fromJson fails if either key is absent or null, and toJson always writes
 * both. No defaults are involved, so fromJson calls the primary constructor directly without a
 * mask or reflection.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderPayRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderPayRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order_id",
            "pay_channel",
        )

    /**
     * Requested for the primitive long type, while the local in fromJson is boxed so that it can
     * start out unset.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "orderId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "payChannel",
        )

    override fun fromJson(reader: JsonReader): OrderPayRequest {
        // Held as Long? only so that null can mean "not seen yet" until the presence check after
        // endObject.
        var orderId: Long? = null
        var payChannel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderId",
                                "order_id",
                                reader,
                            )
                }

                1 -> {
                    payChannel =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "payChannel",
                                "pay_channel",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // Both presence checks run after endObject, so a missing key is reported only once the
        // whole object has been consumed. For example, {"order_id":5} fails here on payChannel.
        return OrderPayRequest(
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            payChannel =
                payChannel
                    ?: throw Util.missingProperty("payChannel", "pay_channel", reader),
        )
    }

    /**
     * Keys are written in the same order as options. No null handling is needed beyond the check
     * on the whole object, because neither property is nullable.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderPayRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("pay_channel")
        stringAdapter.toJson(writer, value_.payChannel)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("OrderPayRequest").append(')') }
}
