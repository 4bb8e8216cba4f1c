/*
 * Converts a CaptchaRequest to and from a JSON object with one required "phone" string, using
 * Moshi's streaming reader and writer. fromJson keeps the value in a local while it scans names
 * and builds the object only after the closing brace, so a null or absent phone ends in an
 * exception rather than a partial object.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

public class CaptchaRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CaptchaRequest>() {
  /**
   * The position in this list is the index selectName returns, so "phone" maps to case 0 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CaptchaRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CaptchaRequest {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, and the error names the property and the JSON key.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Phone is still null here only if the key never appeared; for example, {} throws a
    // missing-property error.
    return CaptchaRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CaptchaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
