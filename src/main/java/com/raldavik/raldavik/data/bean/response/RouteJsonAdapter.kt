/*
 * Reads and writes Route as a JSON object with the snake_case keys long_name and short_name, both
 * required non-null strings; one string adapter serves both fields.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RouteJsonAdapter(moshi: Moshi) : JsonAdapter<Route>() {
  /**
   * selectName returns 0 for long_name and 1 for short_name, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("long_name",
      "short_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "longName")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Route").append(')')
    }

  override fun fromJson(reader: JsonReader): Route {
    var longName: String? = null
    var shortName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the input do not fail parsing; a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
            "long_name", reader)
        1 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
            "short_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are checked only here, after endObject, so key order in the input does not
    // matter.
    return Route(
        longName = longName ?: throw Util.missingProperty("longName", "long_name", reader),
        shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Route?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed: long_name, then short_name.
    writer.beginObject()
    writer.name("long_name")
    stringAdapter.toJson(writer, value.longName)
    writer.name("short_name")
    stringAdapter.toJson(writer, value.shortName)
    writer.endObject()
  }
}
