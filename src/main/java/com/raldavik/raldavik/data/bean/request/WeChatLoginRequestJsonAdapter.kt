/*
 * Converts WeChatLoginRequest to and from a JSON object with two required strings. In Kotlin they
 * are openId and unionId, but the JSON keys are the lowercase "openid" and "unionid". One string
 * adapter serves both fields. Parsing collects each value into a local slot and builds the object
 * only when both keys were seen with non-null values.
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
class WeChatLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WeChatLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("openid", "unionid")

  /**
   * This one adapter also reads and writes unionId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "openId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WeChatLoginRequest").append(')') }

  override fun fromJson(reader: JsonReader): WeChatLoginRequest {
    var openId: String? = null
    var unionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          openId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openId", "openid", reader)
        }
        1 -> {
          unionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unionId", "unionid",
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

    // The checks run in argument order, so when both keys are missing the error reports openId.
    return WeChatLoginRequest(
        openId = openId ?: throw missingProperty("openId", "openid", reader),
        unionId = unionId ?: throw missingProperty("unionId", "unionid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeChatLoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Writes the same lowercase keys that fromJson matches, so output from this adapter can be
    // read back by it.
    writer.name("openid")
    stringAdapter.toJson(writer, value_.openId)

    writer.name("unionid")
    stringAdapter.toJson(writer, value_.unionId)

    writer.endObject()
  }
}
