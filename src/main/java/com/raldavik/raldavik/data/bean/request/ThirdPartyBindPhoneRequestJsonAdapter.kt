/*
 * Converts ThirdPartyBindPhoneRequest to and from a JSON object of five string keys, all required
 * and non-null. One string adapter from Moshi serves every field because they share a type.
 * fromJson gathers the values into locals in any key order and skips unknown keys. It builds the
 * object only after endObject.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ThirdPartyBindPhoneRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThirdPartyBindPhoneRequest>() {
  /**
   * The position of each name maps to a when branch: channel is 0 and unionid is 4. The JSON key
   * unionid maps to the property unionId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "code", "phone",
      "channel_id", "unionid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  /**
   * Capacity 48 is 21 prefix characters, 26 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ThirdPartyBindPhoneRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ThirdPartyBindPhoneRequest {
    var channel: String? = null
    var code: String? = null
    var phone: String? = null
    var channelId: String? = null
    var unionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channel", "channel",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone", "phone",
            reader)
        3 -> channelId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channelId",
            "channel_id", reader)
        4 -> unionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unionId", "unionid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order. An empty object {} therefore fails with a missing-property
    // error naming channel, even though the other four keys are absent too.
    return ThirdPartyBindPhoneRequest(
        channel = channel ?: throw missingProperty("channel", "channel", reader),
        code = code ?: throw missingProperty("code", "code", reader),
        phone = phone ?: throw missingProperty("phone", "phone", reader),
        channelId = channelId ?: throw missingProperty("channelId", "channel_id", reader),
        unionId = unionId ?: throw missingProperty("unionId", "unionid", reader)
    )
  }

  /**
   * Keys are written in the same order as the options list, each through the shared string
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: ThirdPartyBindPhoneRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("unionid")
    stringAdapter.toJson(writer, value_.unionId)
    writer.endObject()
  }
}
