/*
 * Converts VerificationPasswordRequest to and from a JSON object that holds one required string,
 * "password". fromJson rejects both an explicit null and an absent key, each with a Moshi data
 * exception that names the property and its JSON key. Any other keys are ignored.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kotlin.collections.emptySet

@Suppress("unused")
class VerificationPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VerificationPasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerificationPasswordRequest {
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "password": null fails here at once, while the reader still points at that
          // value, instead of falling through to the missing-key check.
          password = stringAdapter.fromJson(reader) ?: throw unexpectedNull("password", "password",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return VerificationPasswordRequest(
        password = password ?: throw missingProperty("password", "password", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that can hold null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VerificationPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
