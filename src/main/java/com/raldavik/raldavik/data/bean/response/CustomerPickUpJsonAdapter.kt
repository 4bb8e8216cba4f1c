/*
 * Maps CustomerPickUp to and from a JSON object with two required string keys, "nickname" and
 * "phone". Both keys go through one String adapter. fromJson throws when either key is JSON null
 * or absent, and toJson writes both keys in that order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerPickUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerPickUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "phone")

  /**
   * One adapter is shared by both keys, since both are plain Strings with no annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CustomerPickUp").append(')') }

  override fun fromJson(reader: JsonReader): CustomerPickUp {
    var nickname: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        // Example: {"nickname": "A", "phone": null} fails here at phone. Leaving phone out
        // entirely fails later, at missingProperty.
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // nickname is checked before phone, so when both keys are missing the error names nickname.
    return CustomerPickUp(
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerPickUp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
