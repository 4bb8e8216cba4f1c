/*
 * Converts between JSON objects and PickUpContent: fromJson reads the five snake_case keys in any
 * order into locals and builds the object only after the closing brace, and toJson writes the same
 * five keys back in a fixed order. The keys in options and the numbered branches in fromJson must
 * stay in the same order, because selectName returns a position in that list. The Int and String
 * adapters are each used for two fields, so they are looked up from the Moshi instance once, when
 * the adapter is built.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickUpContentJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpContent>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "delivery_information",
            "location_id",
            "pickup_time",
            "delivery_time",
        )

    /**
     * Shared by id and location_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            setOf(),
            "id",
        )

    /**
     * Shared by delivery_information and pickup_time.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "deliveryInformation",
        )

    private val nullableCustomDeliveryTimeAdapter: JsonAdapter<CustomDeliveryTime?> =
        moshi.adapter(
            CustomDeliveryTime::class.java,
            setOf(),
            "deliveryTime",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PickUpContent)"

    /**
     * Required fields start as null so that a missing key can be told apart from a value, and a
     * key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PickUpContent {
        var localId: Int? = null
        var localDeliveryInformation: String? = null
        var locationId: Int? = null
        var pickupTime: String? = null
        var deliveryTime: CustomDeliveryTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a key that never appears fails later with missingProperty.
                0 -> localId =
                    this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> localDeliveryInformation =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryInformation", "delivery_information",
                                reader)
                2 -> locationId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationId", "location_id", reader)
                3 -> pickupTime =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupTime",
                            "pickup_time", reader)
                // delivery_time is optional, so a JSON null or an absent key both leave
                // deliveryTime null without an error.
                4 -> deliveryTime = this.nullableCustomDeliveryTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"delivery_information":"x","location_id":2} has no pickup_time, so
        // building the object throws missingProperty for pickupTime.
        return PickUpContent(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                deliveryInformation = localDeliveryInformation
                        ?: throw Util.missingProperty("deliveryInformation", "delivery_information",
                                reader),
                locationId = locationId ?: throw Util.missingProperty("locationId", "location_id",
                        reader),
                pickupTime = pickupTime ?: throw Util.missingProperty("pickupTime", "pickup_time",
                        reader),
                deliveryTime = deliveryTime
        )
    }

    /**
     * A null value throws instead of being written, and every non-null value gets all five keys,
     * including delivery_time.
     */
    override fun toJson(writer: JsonWriter, value: PickUpContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("delivery_information")
        this.stringAdapter.toJson(writer, value.deliveryInformation)
        writer.name("location_id")
        this.intAdapter.toJson(writer, value.locationId)
        writer.name("pickup_time")
        this.stringAdapter.toJson(writer, value.pickupTime)
        writer.name("delivery_time")
        this.nullableCustomDeliveryTimeAdapter.toJson(writer, value.deliveryTime)
        writer.endObject()
    }
}
