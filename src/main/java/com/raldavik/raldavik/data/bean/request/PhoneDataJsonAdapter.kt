/*
 * Converts PhoneData to and from JSON with the keys "phone", "country_calling_code" and
 * "country_code", and only "phone" is required. The two optional strings have no mask bookkeeping,
 * so an absent key and an explicit JSON null both leave them null. fromJson therefore calls the
 * primary constructor directly.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phone",
            "country_calling_code",
            "country_code",
        )

    /**
     * Used only for "phone", where a JSON null is rejected with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phone",
        )

    /**
     * Shared by both optional country properties, and passes a JSON null through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryCallingCode",
        )

    override fun fromJson(reader: JsonReader): PhoneData {
        var phone: String? = null
        var countryCallingCode: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phone =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "phone",
                                "phone",
                                reader,
                            )
                }

                // Stored as read, even when null, with no record of whether the key appeared.
                1 -> {
                    countryCallingCode = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Both optional values are passed explicitly, so any default declared on PhoneData never
        // applies. For example, {"phone":"1"} yields null for countryCallingCode and countryCode.
        return PhoneData(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            countryCallingCode = countryCallingCode,
            countryCode = countryCode,
        )
    }

    /**
     * Writes all three keys in the same order as options. Null country values are emitted or
     * dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PhoneData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("country_calling_code")
        nullableStringAdapter.toJson(writer, value_.countryCallingCode)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("PhoneData").append(')') }
}
