/*
 * Converts BindFacebookRequest to and from a JSON object with two string fields, token and
 * user_id, both required and non-null. fromJson stores each matched field in a nullable local and
 * builds the object only after the object closes. toJson writes both names in a fixed order
 * through one shared String adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BindFacebookRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindFacebookRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BindFacebookRequest").append(')') }

  public override fun fromJson(reader: JsonReader): BindFacebookRequest {
    var token: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 is token and 1 is user_id; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BindFacebookRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BindFacebookRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
