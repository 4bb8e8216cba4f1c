/*
 * Converts between a delivery date response's JSON object and DeliveryDateInfo with Moshi, using
 * snake_case keys. fromJson walks the object once and keeps each recognised value in a local.
 * mask0 records whether pick_up_times and delivery_times were seen. After endObject it calls the
 * constructor directly when both were present; otherwise it calls a reflectively found defaults
 * constructor so the class supplies its own defaults. fee is not a constructor argument and is
 * assigned afterwards, and toJson writes every property back with the same delegate adapters,
 * which are built once from the given Moshi.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryDateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryDateInfo>() {
  /**
   * fromJson depends on this key order: selectName returns the matched key's position, so index 0
   * is current_time and 8 is fee. Reordering this list without the when branches would send values
   * to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_time", "pick_up",
      "pick_up_times", "delivery", "delivery_times", "shop_time_offset", "user_time_offset",
      "time_type", "fee")

  /**
   * Shared by current_time and fee.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentTime")

  private val nullablePickUpDeliveryInformationAdapter:
      JsonAdapter<PickUpDeliveryInformation?> =
      moshi.adapter(PickUpDeliveryInformation::class.java, emptySet(), "pickUpDeliveryInformation")

  private val nullableListOfDeliveryDateAdapter: JsonAdapter<List<DeliveryDate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryDate::class.java),
      emptySet(), "pickUpTimes")

  private val nullableLocalDeliveryAdapter: JsonAdapter<LocalDelivery?> =
      moshi.adapter(LocalDelivery::class.java, emptySet(), "delivery")

  private val nullableMutableListOfDeliveryDateAdapter: JsonAdapter<MutableList<DeliveryDate>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeliveryDate::class.java),
      emptySet(), "deliveryTimes")

  /**
   * Shared by shop_time_offset and user_time_offset.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "shopTimeOffset")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeType")

  /**
   * Holds the defaults constructor once it is first needed. Because it is volatile, other threads
   * see the stored value, and concurrent first calls may each look it up and store an equal
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryDateInfo>? = null

  /**
   * The capacity of 38 is the exact length of the result: a 21-character prefix, 16 characters for
   * the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeliveryDateInfo").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryDateInfo {
    // A set bit n means constructor parameter n takes its default. It starts at -1 (all bits set),
    // and only bits 2 and 4, for pick_up_times and delivery_times, are ever cleared.
    var mask0 = -1
    var currentTime: String? = null
    var pickUpDeliveryInformation: PickUpDeliveryInformation? = null
    var pickUpTimes: List<DeliveryDate>? = null
    var delivery: LocalDelivery? = null
    var deliveryTimes: MutableList<DeliveryDate>? = null
    var shopTimeOffset: Double? = null
    var userTimeOffset: Double? = null
    var timeType: Int? = null
    var fee: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, it is read again and the later value replaces the
      // earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit JSON null for a non-null property fails here at once, while an absent
            // key is only reported after the object ends.
            currentTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTime",
                  "current_time", reader)
        }
        1 -> {
          // pick_up may be null or absent without error and does not touch mask0; delivery behaves
          // the same way.
          pickUpDeliveryInformation = nullablePickUpDeliveryInformationAdapter.fromJson(reader)
        }
        // Seeing this key clears bit 2 (value 4), even when its value is null, so the constructor
        // gets the parsed value instead of its default.
        2 -> {
          pickUpTimes = nullableListOfDeliveryDateAdapter.fromJson(reader)
          // This 0 represents the lack of presence on the wire, regardless of the
          // corresponding params of the constructor of the `@NonNull` field.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          delivery = nullableLocalDeliveryAdapter.fromJson(reader)
        }
        // Clears bit 4 (value 16) for delivery_times, the parameter at index 4.
        4 -> {
          deliveryTimes = nullableMutableListOfDeliveryDateAdapter.fromJson(reader)
          // This 0 represents the lack of presence on the wire, regardless of the
          // corresponding params of the constructor of the `@NonNull` field.
          mask0 = mask0 and 16.inv()
        }
        5 -> {
            shopTimeOffset = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopTimeOffset",
                  "shop_time_offset", reader)
        }
        6 -> {
            userTimeOffset = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userTimeOffset",
                  "user_time_offset", reader)
        }
        7 -> {
            timeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeType",
                  "time_type", reader)
        }
        8 -> {
            fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee",
                  "fee", reader)
        }
      }
    }
    reader.endObject()
    // -1 with bits 4 and 16 cleared is 0xffffffeb, so this branch runs only when both list keys
    // were present. If either is missing, the else branch passes mask0 so the class fills that
    // list with its own default.
    val localResult = if (mask0 == 0xffffffeb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DeliveryDateInfo(
          currentTime = currentTime ?: throw Util.missingProperty("currentTime",
                    "current_time", reader),
          pickUpDeliveryInformation = pickUpDeliveryInformation,
          pickUpTimes = pickUpTimes,
          delivery = delivery,
          deliveryTimes = deliveryTimes,
          shopTimeOffset = shopTimeOffset ?: throw Util.missingProperty("shopTimeOffset",
                    "shop_time_offset", reader),
          userTimeOffset = userTimeOffset ?: throw Util.missingProperty("userTimeOffset",
                    "user_time_offset", reader),
          timeType = timeType ?: throw Util.missingProperty("timeType",
                    "time_type", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then update the non-default
      // properties.
      val localConstructor: Constructor<DeliveryDateInfo> = this.constructorRef
          ?: DeliveryDateInfo::class.java.getDeclaredConstructor(String::class.java,
          PickUpDeliveryInformation::class.java, List::class.java, LocalDelivery::class.java,
          MutableList::class.java, Double::class.java, Double::class.java, Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, then null for the marker
      // parameter. Any required property still absent throws missingProperty before the call.
      localConstructor.newInstance(
              currentTime ?: throw Util.missingProperty("currentTime", "current_time",
                  reader),
              pickUpDeliveryInformation,
              pickUpTimes,
              delivery,
              deliveryTimes,
              shopTimeOffset ?: throw Util.missingProperty("shopTimeOffset",
                  "shop_time_offset", reader),
              userTimeOffset ?: throw Util.missingProperty("userTimeOffset",
                  "user_time_offset", reader),
              timeType ?: throw Util.missingProperty("timeType", "time_type", reader),
              mask0,
              null)
    }
    // fee is set here because the constructor does not take it; when the key was absent, the
    // object keeps its own initial fee.
    localResult.fee = fee ?: localResult.fee
    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryDateInfo?) {
    // Null input is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order. Null values from the nullable adapters go through the
    // writer, whose own settings decide whether they appear.
    writer.beginObject()
    writer.name("current_time")
    stringAdapter.toJson(writer, value_.currentTime)
    writer.name("pick_up")
    nullablePickUpDeliveryInformationAdapter.toJson(writer, value_.pickUpDeliveryInformation)
    writer.name("pick_up_times")
    nullableListOfDeliveryDateAdapter.toJson(writer, value_.pickUpTimes)
    writer.name("delivery")
    nullableLocalDeliveryAdapter.toJson(writer, value_.delivery)
    writer.name("delivery_times")
    nullableMutableListOfDeliveryDateAdapter.toJson(writer, value_.deliveryTimes)
    writer.name("shop_time_offset")
    doubleAdapter.toJson(writer, value_.shopTimeOffset)
    writer.name("user_time_offset")
    doubleAdapter.toJson(writer, value_.userTimeOffset)
    writer.name("time_type")
    intAdapter.toJson(writer, value_.timeType)
    writer.name("fee")
    stringAdapter.toJson(writer, value_.fee)
    writer.endObject()
  }
}
