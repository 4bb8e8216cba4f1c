/*
 * Converts BindPushRequest to and from JSON with the string fields device_id, push_token,
 * push_driver and platform. The first two are required. For the last two, fromJson records which
 * were present in a bit mask. When either is missing, it builds the object through Kotlin's
 * synthetic defaults constructor, which it finds by reflection and caches in constructorRef.
 * toJson always writes all four fields.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BindPushRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindPushRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("device_id", "push_token", "push_driver", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_id")

  /**
   * Volatile, so a constructor looked up on one thread is visible to the others; two racing
   * threads may both look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BindPushRequest>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BindPushRequest").append(')') }

  public override fun fromJson(reader: JsonReader): BindPushRequest {
    var deviceId: String? = null
    var pushToken: String? = null
    var pushDriver: String? = null
    var platform: String? = null
    // Starts with every bit set, and a set bit tells the defaults constructor to use that
    // parameter's default. Bit 2 (0x4) tracks push_driver and bit 3 (0x8) tracks platform.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_id",
            "device_id", reader)
        1 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("push_token",
            "push_token", reader)
        2 -> {
          pushDriver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("push_driver",
              "push_driver", reader)
          // Clears bit 2: -1 and 0xfffffffb gives 0xfffffffb, which marks push_driver as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means bits 2 and 3 are both cleared. With only push_driver present the mask stays
    // 0xfffffffb, so the reflective path runs and platform takes its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // Both defaulted parameters were present in the JSON, so the constructor is called directly
      @Suppress("UNCHECKED_CAST")
      return BindPushRequest(
          device_id = deviceId ?: throw Util.missingProperty("device_id", "device_id", reader),
          push_token = pushToken ?: throw Util.missingProperty("push_token", "push_token", reader),
          push_driver = pushDriver as String,
          platform = platform as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BindPushRequest> = this.constructorRef ?:
        BindPushRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The arguments match the looked-up signature: four strings, the mask, and null for the marker
    // parameter. Absent optional values are passed as null and replaced by their defaults because
    // their mask bits are set.
    val result = localConstructor.newInstance(
        deviceId ?: throw Util.missingProperty("device_id", "device_id", reader),
        pushToken ?: throw Util.missingProperty("push_token", "push_token", reader),
        pushDriver,
        platform,
        mask0,
        null
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: BindPushRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.device_id)
    writer.name("push_token")
    stringAdapter.toJson(writer, value_.push_token)
    writer.name("push_driver")
    stringAdapter.toJson(writer, value_.push_driver)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
