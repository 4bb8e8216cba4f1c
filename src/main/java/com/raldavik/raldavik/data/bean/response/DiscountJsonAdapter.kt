/*
 * Reads and writes Discount as an object with type and count_time, both optional. fromJson fills
 * local variables as keys arrive, skips unknown keys and builds Discount after the object closes.
 * A repeated key keeps its last value. toJson writes both keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both keys may be absent or null.
 */
class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Boxed Long type, so a JSON null count_time reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "countTime")

    /**
     * Capacity 30 is exactly the label's length: 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }

    /**
     * Example: {"type":"flash_sale","count_time":3600,"x":1} gives Discount("flash_sale", 3600),
     * and x is skipped.
     */
    override fun fromJson(reader: JsonReader): Discount {
        var type: String? = null
        var countTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> countTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Discount(
            type = type,
            countTime = countTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count_time")
        nullableLongAdapter.toJson(writer, value_.countTime)
        writer.endObject()
    }
}
