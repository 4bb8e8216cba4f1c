/*
 * Converts ResetLinkByEmailRequest to and from a JSON object with one required string key, email.
 * fromJson skips keys it does not know and keeps the last email if the key repeats. It throws when
 * email is missing or explicitly null. toJson writes the email key alone.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class ResetLinkByEmailRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResetLinkByEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * 45 is the 21-character prefix, plus the 23-character class name, plus 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResetLinkByEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): ResetLinkByEmailRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for email and -1 for any other name, so only these two branches can
      // run.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "email", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property error carries the reader's position, so the failure points into the
    // JSON being parsed.
    return ResetLinkByEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResetLinkByEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
