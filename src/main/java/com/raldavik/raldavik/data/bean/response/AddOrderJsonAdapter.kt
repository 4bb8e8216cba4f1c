/*
 * Converts JSON objects with cancel_time, order_id and total_amount keys to AddOrder and back
 * through Moshi. fromJson accepts keys in any order, skips unknown ones and builds AddOrder only
 * after endObject. order_id and total_amount must be present and non-null, while cancel_time may
 * be absent or null. toJson writes the three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddOrderJsonAdapter(moshi: Moshi) : JsonAdapter<AddOrder>() {
    /**
     * The position of each name is the index that selectName returns, so it must match the when
     * branches: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancel_time", "order_id",
            "total_amount")

    /**
     * The boxed Long type lets this adapter read and write JSON null for cancelTime.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "cancelTime")

    /**
     * One String adapter serves both orderId and totalAmount; the last argument names the field in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    override fun toString(): String = "GeneratedJsonAdapter(AddOrder)"

    override fun fromJson(reader: JsonReader): AddOrder {
        var cancelTime: Long? = null
        var orderId: String? = null
        var totalAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cancelTime = nullableLongAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null throws here, which is separate from a missing key,
                    // checked below.
                    orderId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                2 -> {
                    totalAmount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalAmount", "total_amount",
                                    reader)
                }
                -1 -> {
                    // Name and value are both skipped so that the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty; for example, {"order_id":"A1"} fails on
        // totalAmount.
        return AddOrder(
                cancelTime = cancelTime,
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id",
                        reader),
                totalAmount = totalAmount ?:
                        throw Util.missingProperty("totalAmount", "total_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddOrder?) {
        if (value == null) {
            // Null values are rejected here; a nullSafe() wrapper must handle them instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancel_time")
        nullableLongAdapter.toJson(writer, value.cancelTime)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }
}
