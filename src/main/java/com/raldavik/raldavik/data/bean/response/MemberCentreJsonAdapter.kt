/*
 * Converts between JSON objects and MemberCentre values with Moshi, using one shared nullable
 * String adapter for all five keys. fromJson reads keys in any order and keeps the last value seen
 * for a repeated key. An absent key stays null. toJson writes the same five keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class MemberCentreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberCentre>() {
  /**
   * selectName returns the index of a name in this list, so 0 is id and 4 is describe; the when
   * branches in fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cover", "icon",
      "describe")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 34 is the exact length: 21 characters of prefix, 12 for MemberCentre and one closing
   * paren.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MemberCentre").append(')') }

  public override fun fromJson(reader: JsonReader): MemberCentre {
    var id: String? = null
    var name: String? = null
    var cover: String? = null
    var icon: String? = null
    var describe: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> cover = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> describe = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberCentre(
      id = id,
      name = name,
      cover = cover,
      icon = icon,
      describe = describe,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MemberCentre?) {
    // A null root is rejected here; wrapping the adapter with nullSafe() handles null before this
    // method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.endObject()
  }
}
