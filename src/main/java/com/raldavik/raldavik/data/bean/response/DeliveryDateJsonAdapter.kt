/*
 * Reads and writes the JSON object for one delivery date as DeliveryDate with Moshi. fromJson
 * collects values into locals and records in mask0 whether times and isChecked appeared. When both
 * did, it calls the constructor directly; otherwise a reflectively found defaults constructor lets
 * the class supply the missing values. toJson writes all five keys back in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryDateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryDate>() {
  /**
   * isChecked is matched in camelCase while the other keys are snake_case. The positions here are
   * the indices used by the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all_day", "date", "display_date",
      "times", "isChecked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "allDay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableMutableListOfDeliveryTimeAdapter: JsonAdapter<MutableList<DeliveryTime>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliveryTime::class.java),
      emptySet(), "times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isChecked")

  /**
   * Holds the defaults constructor, looked up the first time the else branch runs.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryDate>? = null

  /**
   * 34 is the exact length of the result: 21 prefix characters, 12 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DeliveryDate").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryDate {
    // Starts with every bit set. Bit 3 (value 8) is cleared when times is seen, and bit 4 (value
    // 16) when isChecked is seen.
    var mask0 = -1
    var allDay: Int? = null
    var date: String? = null
    var displayDate: String? = null
    var times: MutableList<DeliveryTime>? = null
    // false is passed even when isChecked is absent, but bit 4 then stays set, so the constructor
    // uses its default instead.
    var isChecked: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            allDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allDay",
                  "all_day", reader)
        }
        1 -> {
            date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                  "date", reader)
        }
        2 -> {
            displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate",
                  "display_date", reader)
        }
        // Clears bit 3 whether the value is a list or null, so an explicit null reaches the object
        // rather than the default.
        3 -> {
          times = nullableMutableListOfDeliveryTimeAdapter.fromJson(reader)
          // This 0 represents the lack of presence on the wire, regardless of the
          // corresponding params of the constructor of the `@NonNull` field.
          mask0 = mask0 and 8.inv()
        }
        4 -> {
            isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
                  "isChecked", reader)
          // Mask out required field assigned.
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 8 and 16 cleared is 0xffffffe7, so the direct call needs both times and
    // isChecked. all_day, date and display_date are required on both paths and throw
    // missingProperty when absent.
    return if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DeliveryDate(
          allDay = allDay ?: throw Util.missingProperty("allDay", "all_day", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          displayDate = displayDate ?: throw Util.missingProperty("displayDate",
                    "display_date", reader),
          times = times,
          isChecked = isChecked
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<DeliveryDate> = this.constructorRef
          ?: DeliveryDate::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, MutableList::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments are allDay, date, displayDate, times, isChecked, mask0 and a null marker,
      // matching the signature looked up above.
      localConstructor.newInstance(
              allDay ?: throw Util.missingProperty("allDay", "all_day", reader),
              date ?: throw Util.missingProperty("date", "date", reader),
              displayDate ?: throw Util.missingProperty("displayDate", "display_date",
                  reader),
              times,
              isChecked,
              mask0,
              null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryDate?) {
    // Writing null directly is refused; wrap this adapter with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all_day")
    intAdapter.toJson(writer, value_.allDay)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("display_date")
    stringAdapter.toJson(writer, value_.displayDate)
    writer.name("times")
    nullableMutableListOfDeliveryTimeAdapter.toJson(writer, value_.times)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}
