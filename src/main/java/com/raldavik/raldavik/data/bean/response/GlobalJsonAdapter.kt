/*
 * Converts Global to and from a JSON object that has three required string keys, which use the
 * same names as the properties. fromJson makes one pass over the object and matches each key
 * against a prebuilt Options table. Every value goes through one shared String adapter, and
 * unknown keys are skipped. A key whose value is null fails at once, while a key that never
 * appears fails only after the whole object has been read. toJson writes the three keys in a fixed
 * order and rejects a null value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util

class GlobalJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Global>() {
  /**
   * The position in this table sets the branch number that selectName returns in fromJson: 0 is
   * backgroundColor, 1 is complementaryColor and 2 is themeColor.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("backgroundColor", "complementaryColor",
      "themeColor")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundColor")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Global").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): Global {
    var backgroundColor: String? = null
    var complementaryColor: String? = null
    var themeColor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        1 -> complementaryColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("complementaryColor", "complementaryColor", reader)
        2 -> themeColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("themeColor", "themeColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if two keys are absent, the error names
    // backgroundColor first.
    return Global(
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        complementaryColor = complementaryColor ?: throw
        Util.missingProperty("complementaryColor", "complementaryColor", reader),
        themeColor = themeColor ?: throw Util.missingProperty("themeColor", "themeColor",
            reader)
        )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Global?) {
    // The parameter is nullable to match JsonAdapter, so null has to be rejected here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output order is fixed and does not depend on the order that was read.
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("complementaryColor")
    stringAdapter.toJson(writer, value.complementaryColor)
    writer.name("themeColor")
    stringAdapter.toJson(writer, value.themeColor)
    writer.endObject()
  }
}
