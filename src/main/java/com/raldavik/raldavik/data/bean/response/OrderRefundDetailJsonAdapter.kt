/*
 * Reads and writes OrderRefundDetail as a JSON object with the keys amount, status and created_at,
 * using one shared String adapter for all three. fromJson skips unknown keys and rejects an
 * explicit null for any known key. After the object closes it rejects any key that is missing, so
 * every detail it builds has all three values; toJson refuses a null detail.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class OrderRefundDetailJsonAdapter (
    moshi: Moshi
) : JsonAdapter<OrderRefundDetail>() {
    /**
     * Indices 0 to 2 from selectName match the when branches in fromJson, and created_at fills the
     * time property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "status", "created_at",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(OrderRefundDetail)"

    override fun toJson(writer: JsonWriter, value_: OrderRefundDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    /**
     * Each local stays null until its key is read, and a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): OrderRefundDetail {
        var amount: String? = null
        var status: String? = null
        var time: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    time = stringAdapter.fromJson(reader)
                    if (time == null) {
                        // The error names the Kotlin property time together with the JSON key
                        // created_at, since the two differ.
                        throw Util.unexpectedNull("time", "created_at", reader)
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been read; passing them also smart-casts each local to String for the
        // constructor.
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)
        if (time == null) throw Util.missingProperty("time", "created_at", reader)
        return OrderRefundDetail(amount, status, time)
    }
}
