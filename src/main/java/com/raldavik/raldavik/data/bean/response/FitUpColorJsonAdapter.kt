/*
 * Converts FitUpColor to and from JSON with Moshi. Both fields, global and menus, are required
 * objects, and each is handled by its own nested adapter. fromJson reads the fields in any order
 * and skips unknown names. It checks for missing fields only after the whole object has been read.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FitUpColorJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpColor>() {
  /**
   * Index 0 is global and index 1 is menus. Any other name gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("global", "menus")

  private val globalAdapter: JsonAdapter<Global> = moshi.adapter(Global::class.java, emptySet(),
      "global")

  private val bottomMenuColorAdapter: JsonAdapter<BottomMenuColor> =
      moshi.adapter(BottomMenuColor::class.java, emptySet(), "menus")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FitUpColor").append(')') }

  override fun fromJson(reader: JsonReader): FitUpColor {
    reader.beginObject()
    var global: Global? = null
    var menus: BottomMenuColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for global fails at once with unexpectedNull, which reports the JSON
        // path where the null appeared.
        0 -> global = globalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("global", "global", reader)
        1 -> menus = bottomMenuColorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("menus", "menus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported here with missingProperty. This happens after
    // endObject, so the rest of the object has already been read.
    return FitUpColor(
        global = global ?: throw Util.missingProperty("global", "global", reader),
        menus = menus ?: throw Util.missingProperty("menus", "menus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FitUpColor?) {
    // Null input is refused here. Callers that need to write null must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("global")
    globalAdapter.toJson(writer, value_.global)
    writer.name("menus")
    bottomMenuColorAdapter.toJson(writer, value_.menus)
    writer.endObject()
  }
}
