/*
 * Reads and writes Places as a JSON object with three required, non-null string keys
 * (formatted_address, name and place_id), all handled by one String adapter. fromJson rejects an
 * explicit null as soon as it is read and a missing key only after the object closes, so a
 * returned Places always holds all three strings. toJson writes the three names in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlacesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Places>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formatted_address", "name",
      "place_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Places").append(')')
  }

  override fun fromJson(reader: JsonReader): Places {
    var formattedAddress: String? = null
    var name: String? = null
    var placeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys other than the three are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          formattedAddress = stringAdapter.fromJson(reader)
          if (formattedAddress == null) {
            throw Util.unexpectedNull("formattedAddress", "formatted_address", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          placeId = stringAdapter.fromJson(reader)
          if (placeId == null) {
            throw Util.unexpectedNull("placeId", "place_id", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject, and the error names the first absent
    // property in constructor order, e.g. formatted_address before place_id.
    return Places(
        formattedAddress = formattedAddress ?: throw Util.missingProperty("formattedAddress",
            "formatted_address", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Places?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("place_id")
    stringAdapter.toJson(writer, value_.placeId)
    writer.endObject()
  }
}
