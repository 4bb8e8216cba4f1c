/*
 * Maps BindWechatRequest to and from a JSON object whose single required field is the string code.
 * fromJson loops over the object's names, keeps the last code it sees and skips anything else. It
 * fails if code never appears. toJson writes just that one field.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BindWechatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindWechatRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Capacity 39 is exactly 21 prefix characters, 17 for the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BindWechatRequest").append(')') }

  public override fun fromJson(reader: JsonReader): BindWechatRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BindWechatRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Rejects null with an exception instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: BindWechatRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
