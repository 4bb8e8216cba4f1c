/*
 * Converts SelectedDeliveryMethod to and from JSON with Moshi, handing each value to an adapter
 * for its type. fromJson matches each key to an index in options, stores the value in a local and
 * clears that index's bit in mask. The mask then picks between the primary constructor and a
 * defaults constructor, which is looked up by reflection once and cached in constructorRef. toJson
 * writes every field under the same keys in the same order, so its output reads back through
 * fromJson.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SelectedDeliveryMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectedDeliveryMethod>() {
  /**
   * Positions in this list are the indices selectName returns and the case numbers in fromJson,
   * and index i also owns mask bit 1 shl i, so inserting or reordering a key means changing all
   * three. The last key is the JSON name "delivery_time", not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notice", "fee", "shippingTabId", "type", "cacheName",
      "shippingId", "cacheDate", "cacheTime", "cacheZoneName", "hasCustomTime",
      "delivery_time")

  /**
   * The seven String fields share this adapter, just as the two Int fields share
   * nullableIntAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "notice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "shippingTabId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "hasCustomTime")

  private val nullableDeliveryTimeRequestAdapter: JsonAdapter<DeliveryTimeRequest?> =
      moshi.adapter(DeliveryTimeRequest::class.java, setOf(), "deliveryTime")

  @Volatile
  private var constructorRef: Constructor<SelectedDeliveryMethod>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SelectedDeliveryMethod").append(')') }

  override fun fromJson(reader: JsonReader): SelectedDeliveryMethod {
    var notice: String? = null
    var fee: String? = null
    var shippingTabId: Int? = null
    var type: String? = null
    var cacheName: String? = null
    var shippingId: Int? = null
    var cacheDate: String? = null
    var cacheTime: String? = null
    var cacheZoneName: String? = null
    var hasCustomTime: Boolean? = null
    var deliveryTime: DeliveryTimeRequest? = null
    // Starts with all bits set, and each key read clears its bit; any bits still set in the low
    // eleven mark parameters that the defaults constructor must fill with the class defaults.
    var mask: Int = -1
    reader.beginObject()
    // If a key appears twice, the later value wins, because each case only reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          notice = nullableStringAdapter.fromJson(reader)
          // The bit clears even when the value is JSON null, so an explicit null replaces the
          // default "" instead of keeping it; the same holds for every field.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          fee = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          shippingTabId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          cacheName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          shippingId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          cacheDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          cacheTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          cacheZoneName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          hasCustomTime = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          deliveryTime = nullableDeliveryTimeRequestAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // All eleven fields present: call the primary constructor directly
    return if (mask == 0xfffff800.toInt()) {
      SelectedDeliveryMethod(
        notice = notice,
        fee = fee,
        shippingTabId = shippingTabId,
        type = type,
        cacheName = cacheName,
        shippingId = shippingId,
        cacheDate = cacheDate,
        cacheTime = cacheTime,
        cacheZoneName = cacheZoneName,
        hasCustomTime = hasCustomTime,
        deliveryTime = deliveryTime
      )
    } else {
      // Missing fields: use the synthetic defaults constructor with the bit mask
      val localConstructor: Constructor<SelectedDeliveryMethod> = this.constructorRef ?:
          SelectedDeliveryMethod::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, DeliveryTimeRequest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the eleven values, the mask and a null marker. For example, JSON with
      // only "type" leaves mask 0xfffffff7: bit 3 is clear, so type comes from the JSON, while the
      // set bits give notice "", shippingTabId -1, hasCustomTime true and deliveryTime null.
      localConstructor.newInstance(
        notice,
        fee,
        shippingTabId,
        type,
        cacheName,
        shippingId,
        cacheDate,
        cacheTime,
        cacheZoneName,
        hasCustomTime,
        deliveryTime,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SelectedDeliveryMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notice")
    nullableStringAdapter.toJson(writer, value_.notice)
    writer.name("fee")
    nullableStringAdapter.toJson(writer, value_.fee)
    writer.name("shippingTabId")
    nullableIntAdapter.toJson(writer, value_.shippingTabId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("cacheName")
    nullableStringAdapter.toJson(writer, value_.cacheName)
    writer.name("shippingId")
    nullableIntAdapter.toJson(writer, value_.shippingId)
    writer.name("cacheDate")
    nullableStringAdapter.toJson(writer, value_.cacheDate)
    writer.name("cacheTime")
    nullableStringAdapter.toJson(writer, value_.cacheTime)
    writer.name("cacheZoneName")
    nullableStringAdapter.toJson(writer, value_.cacheZoneName)
    writer.name("hasCustomTime")
    nullableBooleanAdapter.toJson(writer, value_.hasCustomTime)
    writer.name("delivery_time")
    nullableDeliveryTimeRequestAdapter.toJson(writer, value_.deliveryTime)
    writer.endObject()
  }
}
