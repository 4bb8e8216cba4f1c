/*
 * Maps SendPhoneCodeForBindRequest to a JSON object in which the snake_case key
 * "country_calling_code" carries the countryCallingCode property, next to "phone". Reading gathers
 * both strings in any key order and ignores unknown keys. It fails on an explicit null or a
 * missing key, and writing emits the two keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendPhoneCodeForBindRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendPhoneCodeForBindRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_calling_code", "phone")
    /**
     * A single String adapter serves both properties, since neither carries a qualifier annotation
     * (the empty set).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCallingCode")

    override fun toString(): String {
        // The capacity 49 is the 21 characters of "GeneratedJsonAdapter(" plus 27 for the type
        // name plus the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SendPhoneCodeForBindRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SendPhoneCodeForBindRequest {
        reader.beginObject()
        var countryCallingCode: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors carry both the property name and the JSON key, so a null under
                // "country_calling_code" is reported as countryCallingCode at that key.
                0 -> countryCallingCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCallingCode", "country_calling_code", reader)
                1 -> phone = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        // Presence is checked here, after endObject, so a key left out entirely is caught even
        // though the loop never saw it.
        return SendPhoneCodeForBindRequest(
                countryCallingCode = countryCallingCode ?: throw Util.missingProperty("countryCallingCode", "country_calling_code", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendPhoneCodeForBindRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_calling_code")
        this.stringAdapter.toJson(writer, value_.countryCallingCode)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
