/*
 * Converts a CheckSmsCodeRequest to and from a JSON object with the keys country_calling_code,
 * phone, type and code, each holding a non-null string. Reading gathers each value into a local
 * variable and skips keys it does not know. The object is built only after the closing brace, so
 * an absent key or a null value raises a JsonDataException. Writing emits the four keys in a fixed
 * order through one shared string adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckSmsCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckSmsCodeRequest>() {
    /**
     * selectName returns positions in this list, so 0 is country_calling_code and 3 is code.
     * Reordering these names means renumbering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_calling_code",
            "phone", "type", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryCallingCode")

    /**
     * The capacity of 41 is exactly the result's length: the 21-character prefix, the 19-character
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CheckSmsCodeRequest").append(')') }

    override fun fromJson(reader: JsonReader): CheckSmsCodeRequest {
        var countryCallingCode: String? = null
        var phone: String? = null
        var type: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, it is read again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> countryCallingCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryCallingCode", "country_calling_code",
                        reader)
                1 -> phone = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phone", "phone", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue so the reader moves past both the
                    // unknown key and its whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckSmsCodeRequest(
                countryCallingCode = countryCallingCode ?: throw
                        Util.missingProperty("countryCallingCode",
                        "country_calling_code", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: CheckSmsCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_calling_code")
        stringAdapter.toJson(writer, value.countryCallingCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
