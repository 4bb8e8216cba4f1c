/*
 * Serializes ChangePasswordRequest as a JSON object with two required strings: password maps to
 * the key "password" and newPassword maps to "new_password". fromJson fills one local per field
 * while walking the object, with keys in any order. It checks presence only after endObject, so an
 * error reports the first absent field in constructor order. Both fields share one non-null String
 * adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

public class ChangePasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangePasswordRequest>() {
  /**
   * Index 0 is "password" and index 1 is "new_password". Reordering this list would swap which
   * branch below receives each value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password", "new_password")

  /**
   * Shared by both fields. The "password" argument is only the field name passed to Moshi for this
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var password: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        // Errors report the property name newPassword together with the JSON key new_password.
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "new_password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"password":"a"}, password passes and newPassword throws a missing-property error.
    return ChangePasswordRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "new_password",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    // Output key order is fixed: password first, then new_password.
    writer.name("new_password")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
