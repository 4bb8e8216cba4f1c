/*
 * Converts Customer objects to and from JSON with Moshi. fromJson reads keys in any order into
 * locals and ignores unknown keys. It checks that id was seen only after the object has closed.
 * The other seven string fields stay null when they are absent or null. toJson writes the eight
 * keys in the same order as options.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "email", "locale",
      "nickname", "phone", "first_name", "last_name")

  /**
   * stringAdapter is used only for id. Its result is still checked for null below, and a null
   * there becomes an error. All other fields use nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Customer").append(')') }

  override fun fromJson(reader: JsonReader): Customer {
    var id: String? = null
    var cover: String? = null
    var email: String? = null
    var locale: String? = null
    var nickname: String? = null
    var phone: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"id": null} throws unexpectedNull here. {"email": "x"} with no id parses to
        // the end and then fails at missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> cover = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> locale = nullableStringAdapter.fromJson(reader)
        4 -> nickname = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> firstName = nullableStringAdapter.fromJson(reader)
        7 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id is reported only after the whole object has been consumed, so every other field
    // has already been read.
    return Customer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cover = cover,
        email = email,
        locale = locale,
        nickname = nickname,
        phone = phone,
        firstName = firstName,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value: Customer?) {
    // A null Customer is refused. To write null, callers must use the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value.locale)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
