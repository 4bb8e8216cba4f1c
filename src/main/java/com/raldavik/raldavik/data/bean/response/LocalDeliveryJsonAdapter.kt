/*
 * Reads and writes LocalDelivery from the keys delivery_information, id and zone_name. fromJson
 * gathers values as names arrive, skips unknown keys and builds LocalDelivery once the object
 * closes, so key order does not matter. The two strings may be null or absent. id is checked
 * twice: against null when read, and against absence after the loop. toJson writes all three keys
 * in option order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The delivery zone inside DeliveryDateInfo; only id is required.
 */
class LocalDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<LocalDelivery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_information", "id", "zone_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deliveryInformation")

    /**
     * Primitive int adapter, so the parsed id is a plain Int; a null id fails the read with
     * JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LocalDelivery").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalDelivery {
        var deliveryInformation: String? = null
        // Boxed here only so that an absent id can be told apart once the loop ends.
        var id: Int? = null
        var zoneName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryInformation = nullableStringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> zoneName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"zone_name":"North"} gives deliveryInformation null, id 3 and zoneName
        // "North", while {"zone_name":"North"} fails with a missing-property error for id.
        return LocalDelivery(
            deliveryInformation = deliveryInformation,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            zoneName = zoneName
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalDelivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_information")
        nullableStringAdapter.toJson(writer, value_.deliveryInformation)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("zone_name")
        nullableStringAdapter.toJson(writer, value_.zoneName)
        writer.endObject()
    }
}
