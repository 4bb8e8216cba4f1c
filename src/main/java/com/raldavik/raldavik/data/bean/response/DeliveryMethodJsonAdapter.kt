/*
 * Reads and writes DeliveryMethod, whose only key, delivery_method, holds a list of strings.
 * fromJson skips other keys and then insists on the list: a JSON null fails at once, and a missing
 * key fails after the object closes, both with a JsonDataException naming the property and its
 * JSON key. An empty list is accepted.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The getDeliveryMethod reply: {"delivery_method": ["express", "pick_up"]}.
 */
class DeliveryMethodJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_method")

    /**
     * The List<String> type is built at runtime, so Moshi supplies a list adapter whose elements
     * go through its String adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "deliveryMethod")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DeliveryMethod").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryMethod {
        var deliveryMethod: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryMethod = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryMethod", "delivery_method", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryMethod(
            deliveryMethod = deliveryMethod ?: throw Util.missingProperty("deliveryMethod", "delivery_method", reader)
        )
    }

    /**
     * Writes the list back under delivery_method, so the output parses again with fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_method")
        listOfStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.endObject()
    }
}
