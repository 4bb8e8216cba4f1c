/*
 * Maps CheckPhoneCodeForBindRequest to and from a JSON object with three required strings. The
 * property countryCallingCode uses the key "country_calling_code", while phone and code keep their
 * own names. fromJson collects values into nullable locals in whatever order the keys arrive,
 * skips unrecognized keys and checks presence after endObject. toJson always writes
 * country_calling_code, phone and code, in that order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

public class CheckPhoneCodeForBindRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckPhoneCodeForBindRequest>() {
  /**
   * Matching uses the JSON key. An input key spelled "countryCallingCode" counts as unknown and is
   * skipped, and the field then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_calling_code", "phone",
      "code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "countryCallingCode")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CheckPhoneCodeForBindRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CheckPhoneCodeForBindRequest {
    var countryCallingCode: String? = null
    var phone: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error message carries both the property name and the JSON key, so either one can be
        // traced.
        0 -> countryCallingCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCallingCode", "country_calling_code", reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run in order: country calling code, then phone, then code.
    return CheckPhoneCodeForBindRequest(
        countryCallingCode = countryCallingCode ?: throw
            Util.missingProperty("countryCallingCode", "country_calling_code", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckPhoneCodeForBindRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The value is written under the JSON key, not the property name, so the output reads back
    // through the same options list.
    writer.name("country_calling_code")
    stringAdapter.toJson(writer, value_.countryCallingCode)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
