/*
 * Converts ResetEmailLinkRequest to and from a JSON object holding one required string key, code.
 * fromJson skips unknown keys and throws when code is absent or explicitly null. toJson writes
 * code alone and throws for a null request.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class ResetEmailLinkRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResetEmailLinkRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * 43 is the 21-character prefix, plus the 21-character class name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResetEmailLinkRequest").append(')') }

  override fun fromJson(reader: JsonReader): ResetEmailLinkRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If code appears twice, the later value overwrites the earlier one.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If code is still null here, the key never appeared, because an explicit null would already
    // have thrown while reading.
    return ResetEmailLinkRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResetEmailLinkRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
