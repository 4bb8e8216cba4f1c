/*
 * Reads and writes SendSmsCodeRequest as a JSON object of three required strings:
 * "country_calling_code", "phone" and "type". The option table fixes indexes 0 to 2, which the
 * when branches in fromJson follow. Values are parsed in whatever order they arrive and checked
 * for presence only after the object ends. toJson always writes the three keys in table order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSmsCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_calling_code", "phone", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCallingCode")

    override fun toString(): String {
        // The capacity 40 is 21 characters for "GeneratedJsonAdapter(", 18 for the type name and 1
        // for the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SendSmsCodeRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SendSmsCodeRequest {
        reader.beginObject()
        var countryCallingCode: String? = null
        var phone: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // For {"type":"x","phone":"1","extra":true} this returns 2, then 1, then -1 and skips
            // "extra"; countryCallingCode stays null, so the constructor call below throws
            // missingProperty.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> countryCallingCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCallingCode", "country_calling_code", reader)
                1 -> phone = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                2 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Each elvis throws a JsonDataException naming the first absent property, so a request
        // missing both phone and type reports phone.
        return SendSmsCodeRequest(
                countryCallingCode = countryCallingCode ?: throw Util.missingProperty("countryCallingCode", "country_calling_code", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsCodeRequest?) {
        // Null input throws rather than writing JSON null; a nullSafe() wrapper writes null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_calling_code")
        this.stringAdapter.toJson(writer, value_.countryCallingCode)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
