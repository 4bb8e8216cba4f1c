/*
 * Reads and writes CartDiscount as an object with amount, title and type. One nullable String
 * adapter serves all three keys. fromJson fills local variables as names arrive in any order,
 * skips unknown keys and builds the object at the end, so a missing key stays null. toJson writes
 * the keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All three keys may be absent or null.
 */
class CartDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<CartDiscount>() {
    /**
     * Positions here are the indexes selectName returns, so they must match the when branches in
     * fromJson: 0 is amount, 1 is title and 2 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "title", "type")

    /**
     * Shared by all three fields; the name "amount" only labels error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CartDiscount").append(')')
    }

    override fun fromJson(reader: JsonReader): CartDiscount {
        var amount: String? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartDiscount(
            amount = amount,
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
