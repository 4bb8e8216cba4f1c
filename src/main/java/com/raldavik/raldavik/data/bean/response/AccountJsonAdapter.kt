/*
 * Converts Account to and from a JSON object with three required fields: the boolean "is_bind" and
 * the strings "type" and "value". The reader fills nullable locals in any key order and skips
 * unknown keys. The constructor call after endObject then turns any absent field into an error.
 * Writing emits the three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kotlin.collections.emptySet

@Suppress("unused")
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_bind", "type", "value")

  /**
   * Boolean::class.java is the primitive boolean type, which fits the non-null isBind.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBind")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }

  override fun fromJson(reader: JsonReader): Account {
    var isBind: Boolean? = null
    var type: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isBind = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isBind", "is_bind",
              reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        // Errors for this key name the property "value__", and the missing-key check below uses
        // the same label.
        2 -> {
          value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"is_bind":true,"type":"x"} reads two fields and then fails here on the missing
    // "value" key.
    return Account(
        isBind = isBind ?: throw missingProperty("isBind", "is_bind", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        value = value ?: throw missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("is_bind")
    booleanAdapter.toJson(writer, value_.isBind)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("value")
    stringAdapter.toJson(writer, value_.value)

    writer.endObject()
  }
}
