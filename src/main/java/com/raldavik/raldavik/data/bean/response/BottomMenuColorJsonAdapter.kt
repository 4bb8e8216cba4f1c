/*
 * Converts BottomMenuColor to and from a JSON object whose three keys, backgroundColor,
 * selectColor and textColor, are all required strings. fromJson reads the keys in any order into
 * locals and skips unknown ones, and only after the closing brace does it check that each one was
 * found. With no defaulted properties, it needs no mask and no reflective constructor.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for Moshi
 *
 */
class BottomMenuColorJsonAdapter(moshi: Moshi) : JsonAdapter<BottomMenuColor>() {

  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "selectColor",
      "textColor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  override fun toString(): String {
    // Capacity 37 is the exact length of the result: 21 for the prefix, 15 for the class name and
    // 1 for the parenthesis.
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("BottomMenuColor").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BottomMenuColor {
    var backgroundColor: String? = null
    var selectColor: String? = null
    var textColor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here at once through Util.unexpectedNull, while a
          // key that never appears fails below through Util.missingProperty.
          backgroundColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        }
        1 -> {
          selectColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("selectColor", "selectColor", reader)
        }
        2 -> {
          textColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("textColor", "textColor", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several keys are missing, the error names
    // backgroundColor first.
    return BottomMenuColor(
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        selectColor = selectColor ?: throw Util.missingProperty("selectColor", "selectColor",
            reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader)
    )
  }

  /**
   * Writes the three keys in the same order that options lists them; a null value_ throws, so
   * callers wrap this adapter with nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: BottomMenuColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)

    writer.name("selectColor")
    stringAdapter.toJson(writer, value_.selectColor)

    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)

    writer.endObject()
  }
}
