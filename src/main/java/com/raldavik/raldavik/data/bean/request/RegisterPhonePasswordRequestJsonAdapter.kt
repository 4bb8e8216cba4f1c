/*
 * Converts RegisterPhonePasswordRequest to and from a JSON object with four required string keys:
 * phone, code, password and country_calling_code. A single shared string adapter reads and writes
 * all four values. fromJson accepts the keys in any order, skips unknown ones and throws as soon
 * as any value is explicitly null. After the object closes, it throws for the first missing field.
 * toJson writes the four keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class RegisterPhonePasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterPhonePasswordRequest>() {
  /**
   * The position of each name is its branch number in fromJson, so this list and the when branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "code", "password",
      "country_calling_code")

  /**
   * The adapter is created once under the first field's name and reused for all four string
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * 50 is the 21-character prefix, plus the 28-character class name, plus 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RegisterPhonePasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): RegisterPhonePasswordRequest {
    var phone: String? = null
    var code: String? = null
    var password: String? = null
    var countryCallingCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
              "phone", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        2 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
        }
        3 -> {
          // This is the only field whose error names a Kotlin property, countryCallingCode, that
          // differs from its JSON key.
          countryCallingCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCallingCode", "country_calling_code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the exception reports
    // phone before code, password or the calling code.
    return RegisterPhonePasswordRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        password = password ?: throw Util.missingProperty("password", "password",
            reader),
        countryCallingCode = countryCallingCode ?: throw Util.missingProperty("countryCallingCode", "country_calling_code",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterPhonePasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("country_calling_code")
    stringAdapter.toJson(writer, value.countryCallingCode)
    writer.endObject()
  }
}
