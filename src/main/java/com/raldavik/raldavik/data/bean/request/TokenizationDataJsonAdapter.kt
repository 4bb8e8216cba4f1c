/*
 * Converts TokenizationData, a token string and a type string, to and from a two-key JSON object.
 * Both keys are required and non-null, and they may come in any order. Both are read through one
 * shared string adapter. Unknown keys are skipped, and the object is built only after the closing
 * brace.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TokenizationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenizationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Capacity 38 is 21 prefix characters, 16 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TokenizationData").append(')') }

  public override fun fromJson(reader: JsonReader): TokenizationData {
    var token: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        // A JSON null for type fails here with an unexpected-null error that names both the
        // property and the JSON key.
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the input {"token":"a"}, the loop ends with type still null, so this throws a
    // missing-property error for type.
    return TokenizationData(
        token = token ?: throw missingProperty("token", "token", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  /**
   * Writes token first and then type, matching the order of the options list.
   */
  public override fun toJson(writer: JsonWriter, value_: TokenizationData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
