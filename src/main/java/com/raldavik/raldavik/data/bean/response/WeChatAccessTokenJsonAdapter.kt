/*
 * Converts WeChatAccessToken to and from JSON with Moshi, where all five fields are required and
 * non-null. fromJson rejects a JSON null for any known key as soon as it is read. It rejects a
 * missing key after the object closes, so a token is built only when scope, openid, access_token,
 * expires_in and refresh_token are all present with non-null values. toJson writes the same five
 * keys back.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeChatAccessTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeChatAccessToken>() {
  /**
   * Index order here drives the branches in fromJson. The Kotlin property openId maps to the JSON
   * key "openid", and expiresIn maps to "expires_in".
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("scope", "openid", "access_token", "expires_in", "refresh_token")

  /**
   * A non-null String adapter shared by the four string fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "scope")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresIn")

  override fun toString(): String = "GeneratedJsonAdapter(WeChatAccessToken)"

  override fun fromJson(reader: JsonReader): WeChatAccessToken {
    var scope: String? = null
    var openId: String? = null
    var accessToken: String? = null
    var expiresIn: Int? = null
    var refreshToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws at once when the value is JSON null, naming the property and its JSON
        // key, so a null never reaches the constructor.
        0 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        1 -> openId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openId", "openid",
            reader)
        2 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        3 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expires_in", reader)
        4 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is still null here and throws missingProperty. For example, a
    // payload without refresh_token fails even if the other four keys were read.
    return WeChatAccessToken(
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        openId = openId ?: throw Util.missingProperty("openId", "openid", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader),
    )
  }

  /**
   * Rejects a null token. Property names are written back under their JSON keys, so openId becomes
   * "openid" and fromJson can read the result again.
   */
  override fun toJson(writer: JsonWriter, value_: WeChatAccessToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("openid")
    stringAdapter.toJson(writer, value_.openId)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
