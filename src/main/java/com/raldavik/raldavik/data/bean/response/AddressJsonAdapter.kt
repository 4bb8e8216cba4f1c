/*
 * Reads and writes Address as a JSON object with city, id and province keys, all of which are
 * required, non-null strings. fromJson loops over keys in any order and skips keys that are not in
 * options. If a key appears twice, the later value overwrites the earlier one. The result is built
 * after endObject. toJson writes city, id and province in that order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * The indexes 0, 1 and 2 from selectName map to the when branches below, so the order of names
     * here matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "id", "province")

    /**
     * A single String adapter handles all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "city")

    override fun toString(): String = "GeneratedJsonAdapter(Address)"

    override fun fromJson(reader: JsonReader): Address {
        var city: String? = null
        var id: String? = null
        var province: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value for any of the three keys throws unexpectedNull.
                    city = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("city", "city", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    province = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("province", "province", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; for example, {"city":"X","id":"1"}
        // fails on province.
        return Address(
                city = city ?: throw Util.missingProperty("city", "city", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                province = province ?: throw Util.missingProperty("province", "province",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            // A null Address is rejected unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.endObject()
    }
}
