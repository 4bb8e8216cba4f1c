/*
 * Converts CheckEmailCodeForBindRequest to and from a JSON object with required "email" and "code"
 * strings. Reading gathers both into nullable locals. An explicit null is rejected at once, and an
 * absent key is rejected after the object closes. Writing always emits email, then code, and one
 * non-null String adapter serves both fields.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

public class CheckEmailCodeForBindRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckEmailCodeForBindRequest>() {
  /**
   * Indices 0 and 1 select the email and code branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CheckEmailCodeForBindRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CheckEmailCodeForBindRequest {
    var email: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate "email" key overwrites an earlier one, because each match simply
        // reassigns.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName runs before skipValue so that both halves of the unrecognized pair are
          // consumed and the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both keys are absent the error names email.
    return CheckEmailCodeForBindRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckEmailCodeForBindRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
