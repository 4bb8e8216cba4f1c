/*
 * Reads and writes FitUpBottomMenu JSON with Moshi. Its single field, list, holds BottomMenu
 * entries and may be null, so a missing key does not cause an error.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FitUpBottomMenuJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpBottomMenu>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfBottomMenuAdapter: JsonAdapter<List<BottomMenu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BottomMenu::class.java), emptySet(),
          "list")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FitUpBottomMenu").append(')') }

  override fun fromJson(reader: JsonReader): FitUpBottomMenu {
    reader.beginObject()
    var list: List<BottomMenu>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both leave list null. If "list" appears twice, the
        // later value wins.
        0 -> list = nullableListOfBottomMenuAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missingProperty check here, because list is nullable and may stay null.
    return FitUpBottomMenu(
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: FitUpBottomMenu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    // When list is null, the nested adapter writes a JSON null. Whether the name is kept then
    // depends on the writer's serializeNulls setting.
    nullableListOfBottomMenuAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
