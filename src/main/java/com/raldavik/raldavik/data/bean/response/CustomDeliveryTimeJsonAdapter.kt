/*
 * Converts CustomDeliveryTime values to and from JSON objects with Moshi, mapping snake_case keys
 * such as "display_name" onto the constructor parameters. fromJson reads keys in any order into
 * locals, skips unknown ones, and builds the object only after endObject has consumed the closing
 * brace. toJson writes all six keys in a fixed order. Every field is nullable, so a missing key or
 * a JSON null gives null rather than an error.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomDeliveryTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomDeliveryTime>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom_delivery_time",
      "display_name", "date", "start_time", "end_time", "all_day")

  /**
   * One Int? adapter serves both "custom_delivery_time" and "all_day". The boxed Integer type,
   * unlike primitive int, lets a JSON null be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customDeliveryTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CustomDeliveryTime").append(')') }

  override fun fromJson(reader: JsonReader): CustomDeliveryTime {
    var customDeliveryTime: Int? = null
    var displayName: String? = null
    var date: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var allDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDeliveryTime = nullableIntAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> date = nullableStringAdapter.fromJson(reader)
        3 -> startTime = nullableStringAdapter.fromJson(reader)
        4 -> endTime = nullableStringAdapter.fromJson(reader)
        5 -> allDay = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value drops extra keys, including nested objects,
          // so unexpected fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomDeliveryTime(
        customDeliveryTime = customDeliveryTime,
        displayName = displayName,
        date = date,
        startTime = startTime,
        endTime = endTime,
        allDay = allDay
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomDeliveryTime?) {
    if (value == null) {
      // Null input is refused here, so callers that need to write null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom_delivery_time")
    nullableIntAdapter.toJson(writer, value.customDeliveryTime)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("all_day")
    nullableIntAdapter.toJson(writer, value.allDay)
    writer.endObject()
  }
}
