/*
 * Maps CreditCardPay to and from JSON with keys type, pay_info, order_id, pay_code and amount.
 * Every property is nullable, so fromJson never fails on a missing or null key; both cases leave
 * the property null. pay_info is parsed by a ThreeDS adapter taken from the same Moshi instance,
 * and the other four keys share one string adapter. toJson writes all five names in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditCardPayJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCardPay>() {
    /**
     * Position in this list is the index selectName returns, so the order must match branches 0 to
     * 4 in fromJson.
     */
    private val options: Options = Options.of(
        "type",
        "pay_info",
        "order_id",
        "pay_code",
        "amount",
    )

    /**
     * Shared by type, order_id, pay_code and amount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableThreeDSAdapter: JsonAdapter<ThreeDS?> =
        moshi.adapter(ThreeDS::class.java, emptySet(), "payInfo")

    /**
     * 21 characters for "GeneratedJsonAdapter(", 13 for "CreditCardPay" and 1 for ')' give 35.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CreditCardPay").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCardPay {
        reader.beginObject()

        var type: String? = null
        var payInfo: ThreeDS? = null
        var orderId: String? = null
        var payCode: String? = null
        var amount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> payInfo = nullableThreeDSAdapter.fromJson(reader)
                2 -> orderId = nullableStringAdapter.fromJson(reader)
                3 -> payCode = nullableStringAdapter.fromJson(reader)
                4 -> amount = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No presence checks are made, so an empty JSON object yields a CreditCardPay with every
        // property null.
        return CreditCardPay(
            type = type,
            payInfo = payInfo,
            orderId = orderId,
            payCode = payCode,
            amount = amount,
        )
    }

    /**
     * Null is rejected rather than written, so nullable values need a wrapping adapter.
     */
    override fun toJson(writer: JsonWriter, value: CreditCardPay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("pay_info")
        nullableThreeDSAdapter.toJson(writer, value.payInfo)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("pay_code")
        nullableStringAdapter.toJson(writer, value.payCode)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
