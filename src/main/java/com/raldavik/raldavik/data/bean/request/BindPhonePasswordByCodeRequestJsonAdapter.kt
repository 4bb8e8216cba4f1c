/*
 * Reads and writes BindPhonePasswordByCodeRequest as a JSON object holding the required strings
 * phone and country_calling_code. fromJson matches names against options and stores each value in
 * a nullable local. It checks for absent fields only after endObject. toJson emits both fields in
 * that same order using the single String adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BindPhonePasswordByCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BindPhonePasswordByCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "country_calling_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * Capacity 52 is the exact length: 21 prefix characters, 30 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BindPhonePasswordByCodeRequest").append(')') }

  public override fun fromJson(reader: JsonReader): BindPhonePasswordByCodeRequest {
    var phone: String? = null
    var countryCallingCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> countryCallingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "countryCallingCode", "country_calling_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the JSON fails here, while an explicit null already failed inside the
    // loop.
    return BindPhonePasswordByCodeRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        countryCallingCode = countryCallingCode ?: throw Util.missingProperty("countryCallingCode",
            "country_calling_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BindPhonePasswordByCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("country_calling_code")
    stringAdapter.toJson(writer, value_.countryCallingCode)
    writer.endObject()
  }
}
