/*
 * Reads and writes DeliveryMethods as an object whose required key, method, holds a list of
 * Method. The element adapter comes from the Moshi instance, so Method's own adapter decides how
 * each entry parses. This adapter only checks that the list is present and not null, and fails
 * with JsonDataException otherwise. Unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The listShippingMethods reply; method is required.
 */
class DeliveryMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryMethods>() {
    private val options: JsonReader.Options = JsonReader.Options.of("method")

    private val listOfMethodAdapter: JsonAdapter<List<Method>> = moshi.adapter(Types.newParameterizedType(List::class.java, Method::class.java), emptySet(), "method")

    /**
     * Capacity 37 is the label's exact length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeliveryMethods").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryMethods {
        var method: List<Method>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null list fails here; an absent key is caught only after the loop.
                0 -> method = listOfMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryMethods(
            method = method ?: throw Util.missingProperty("method", "method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryMethods?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        listOfMethodAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
