/*
 * Serializes BindPhonePasswordRequest to a JSON object with the required string fields phone, code
 * and password, and parses it back. Parsing accepts the fields in any order and ignores unknown
 * names. It builds the object only after the closing brace, once every field has been checked.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BindPhonePasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BindPhonePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "code", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * Capacity 46: 21 prefix characters, plus 24 for the class name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BindPhonePasswordRequest").append(')') }

  public override fun fromJson(reader: JsonReader): BindPhonePasswordRequest {
    var phone: String? = null
    var code: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order given to Options.of: 0 is phone, 1 is code and 2 is password.
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        // An explicit JSON null is rejected at once through Util.unexpectedNull instead of being
        // stored.
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BindPhonePasswordRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null; the output is always phone, code,
   * password in that order.
   */
  public override fun toJson(writer: JsonWriter, value_: BindPhonePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
