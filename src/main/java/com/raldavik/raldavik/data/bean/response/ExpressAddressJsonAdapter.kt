/*
 * Converts ExpressAddress to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list and hands the value to a shared nullable-string
 * adapter or an int adapter. It skips unknown keys and builds the object after the closing brace
 * is read. id is the only required field: it must be present and non-null, while every other field
 * may be missing or null. toJson writes the same nine keys in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressAddress>() {
    /**
     * Indices 0–8 follow this order and must match the branches in fromJson; reordering the names
     * without the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2",
            "city", "first_name", "id", "last_name", "phone", "province", "zip")

    /**
     * A single nullable adapter serves all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "address1")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExpressAddress").append(')')
    }

    /**
     * All locals start as null, so any key absent from the input leaves its field null, except id.
     */
    override fun fromJson(reader: JsonReader): ExpressAddress {
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var firstName: String? = null
        var id: Int? = null
        var lastName: String? = null
        var phone: String? = null
        var province: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // If a key repeats, the later value overwrites the earlier one.
            0 -> address1 = nullableStringAdapter.fromJson(reader)
            1 -> address2 = nullableStringAdapter.fromJson(reader)
            2 -> city = nullableStringAdapter.fromJson(reader)
            3 -> firstName = nullableStringAdapter.fromJson(reader)
            // An explicit null id fails here, while an absent id is caught later by
            // missingProperty.
            4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
            5 -> lastName = nullableStringAdapter.fromJson(reader)
            6 -> phone = nullableStringAdapter.fromJson(reader)
            7 -> province = nullableStringAdapter.fromJson(reader)
            8 -> zip = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Keys not in options, for example "country", are dropped together with their
                // value so that parsing continues.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
            reader.endObject()
            // The object is built only after endObject, so a missing id is reported only once the
            // whole object has been consumed.
            return ExpressAddress(
            address1 = address1,
            address2 = address2,
            city = city,
            firstName = firstName,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName,
            phone = phone,
            province = province,
            zip = zip,
            )
            }

            override fun toJson(writer: JsonWriter, value: ExpressAddress?) {
                // The adapter itself is not null-safe, so callers writing a possibly null address
                // must wrap it.
                if (value == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("address1")
                nullableStringAdapter.toJson(writer, value.address1)
                writer.name("address2")
                nullableStringAdapter.toJson(writer, value.address2)
                writer.name("city")
                nullableStringAdapter.toJson(writer, value.city)
                writer.name("first_name")
                nullableStringAdapter.toJson(writer, value.firstName)
                writer.name("id")
                intAdapter.toJson(writer, value.id)
                writer.name("last_name")
                nullableStringAdapter.toJson(writer, value.lastName)
                writer.name("phone")
                nullableStringAdapter.toJson(writer, value.phone)
                writer.name("province")
                nullableStringAdapter.toJson(writer, value.province)
                writer.name("zip")
                nullableStringAdapter.toJson(writer, value.zip)
                writer.endObject()
            }
            }
