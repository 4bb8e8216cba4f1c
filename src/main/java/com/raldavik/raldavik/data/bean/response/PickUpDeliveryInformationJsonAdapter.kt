/*
 * Reads and writes PickUpDeliveryInformation as a JSON object with the keys delivery_information
 * and id. fromJson collects each key into a nullable local and builds the object after the closing
 * brace, and toJson writes both keys in that order. The positions in options must match the
 * numbered branches in fromJson.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickUpDeliveryInformationJsonAdapter(moshi: Moshi) :
        JsonAdapter<PickUpDeliveryInformation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "delivery_information",
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "deliveryInformation",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            setOf(),
            "id",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PickUpDeliveryInformation)"

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): PickUpDeliveryInformation {
        var deliveryInformation: String? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for either field throws unexpectedNull at once and is never stored.
                0 -> deliveryInformation =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryInformation", "delivery_information",
                                reader)
                1 ->
                    id = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5} leaves deliveryInformation null, so missingProperty is thrown for
        // delivery_information.
        return PickUpDeliveryInformation(
                deliveryInformation = deliveryInformation
                        ?: throw Util.missingProperty("deliveryInformation", "delivery_information",
                                reader),
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writing a null value throws NullPointerException, and any non-null value always gets both
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: PickUpDeliveryInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_information")
        this.stringAdapter.toJson(writer, value.deliveryInformation)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
