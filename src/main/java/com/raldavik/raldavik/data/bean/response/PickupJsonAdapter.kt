/*
 * Converts Pickup objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * "address_detail" onto the Kotlin properties. fromJson reads keys in any order into local
 * variables. It records in a bit mask which defaulted parameters were seen, then builds Pickup
 * either through its normal constructor or through the Kotlin defaults constructor found by
 * reflection. That constructor is cached in a field shared by all calls on this adapter. toJson
 * writes every property back under the same key names in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PickupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pickup>() {
  /**
   * The index of each name here is the value selectName returns in fromJson. For keys 1 through 26
   * it is also the mask bit cleared when that key is read, so reordering these names requires
   * changing both the when branches and the mask constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "address1",
      "address2", "address_detail", "address_street", "country_calling_code", "country_code",
      "order_id", "pickup_time", "location_name", "location_phone", "display_name",
      "shipping_order_number", "is_use", "provider", "city", "country", "lat", "lng", "name",
      "notice", "phone", "province", "zip", "url", "isChecked")

  /**
   * Used only for the required "id"; a null result from it becomes an unexpectedNull error rather
   * than being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "address")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be held in isUse; the non-null id
   * adapter uses Int::class.java instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "isUse")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isChecked")

  @Volatile
  private var constructorRef: Constructor<Pickup>? = null

  /**
   * Capacity 28 is exactly the length of "GeneratedJsonAdapter(Pickup)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Pickup").append(')')
  }

  /**
   * Expects the reader at the start of an object and consumes it through the matching end.
   */
  override fun fromJson(reader: JsonReader): Pickup {
    var id: Int? = null
    var address: String? = null
    var address1: String? = null
    var address2: String? = null
    var addressDetail: String? = null
    var addressStreet: String? = null
    var countryCallingCode: String? = null
    var countryCode: String? = null
    var orderId: String? = null
    var pickupTime: String? = null
    var locationName: String? = null
    var locationPhone: String? = null
    var displayName: String? = null
    var shippingOrderNumber: String? = null
    var isUse: Int? = null
    var provider: String? = null
    var city: String? = null
    var country: String? = null
    var lat: String? = null
    var lng: String? = null
    var name: String? = null
    var notice: String? = null
    var phone: String? = null
    var province: String? = null
    var zip: String? = null
    var url: String? = null
    var isChecked: Boolean? = null
    // Starts with all 32 bits set. Bit i, for i from 1 to 26, is cleared when options index i is
    // read, so a bit left set marks a parameter whose Kotlin default must be used. Bit 0 for id is
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options. A repeated key overwrites the earlier value
      // and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          address = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd is every bit except bit 1. An explicit JSON null still clears the bit, so
          // Pickup receives null for address instead of its default; every branch below follows
          // this pattern.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          addressDetail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          addressStreet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          countryCallingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pickupTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          locationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          locationPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          shippingOrderNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isUse = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          lng = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          notice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          zip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          isChecked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the next selectName sees the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xf8000001 is -1 with bits 1 to 26 cleared, so this holds only when all 26 optional keys
    // appeared. For example, a body missing only "zip" (index 24) leaves mask0 at 0xf9000001 and
    // takes the reflective path.
    return if (mask0 == 0xf8000001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Pickup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        address = address,
        address1 = address1,
        address2 = address2,
        addressDetail = addressDetail,
        addressStreet = addressStreet,
        countryCallingCode = countryCallingCode,
        countryCode = countryCode,
        orderId = orderId,
        pickupTime = pickupTime,
        locationName = locationName,
        locationPhone = locationPhone,
        displayName = displayName,
        shippingOrderNumber = shippingOrderNumber,
        isUse = isUse,
        provider = provider,
        city = city,
        country = country,
        lat = lat,
        lng = lng,
        name = name,
        notice = notice,
        phone = phone,
        province = province,
        zip = zip,
        url = url,
        isChecked = isChecked
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Pickup> = this.constructorRef ?:
          Pickup::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, kotlin.Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java,
          kotlin.Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching means getDeclaredConstructor runs once per adapter rather than once per object.
        // The parameter list must match Pickup's synthetic constructor exactly: 27 properties,
        // with boxed types for the Int? and Boolean? properties, then the Int mask and the
        // DefaultConstructorMarker.
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order. Absent keys pass null, which Pickup
      // replaces with its default because the matching mask bit is still set. The trailing null
      // fills the marker slot, and id still throws missingProperty if it was never read.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        address,
        address1,
        address2,
        addressDetail,
        addressStreet,
        countryCallingCode,
        countryCode,
        orderId,
        pickupTime,
        locationName,
        locationPhone,
        displayName,
        shippingOrderNumber,
        isUse,
        provider,
        city,
        country,
        lat,
        lng,
        name,
        notice,
        phone,
        province,
        zip,
        url,
        isChecked,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property in options order under the same JSON names, including "isChecked" in
   * camelCase. Null properties go through the nullable adapters, so whether they appear in the
   * output depends on the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value: Pickup?) {
    // Only a null Pickup is refused; wrapping this adapter with nullSafe() lets callers write a
    // JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("address_detail")
    nullableStringAdapter.toJson(writer, value.addressDetail)
    writer.name("address_street")
    nullableStringAdapter.toJson(writer, value.addressStreet)
    writer.name("country_calling_code")
    nullableStringAdapter.toJson(writer, value.countryCallingCode)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("pickup_time")
    nullableStringAdapter.toJson(writer, value.pickupTime)
    writer.name("location_name")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.name("location_phone")
    nullableStringAdapter.toJson(writer, value.locationPhone)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("shipping_order_number")
    nullableStringAdapter.toJson(writer, value.shippingOrderNumber)
    writer.name("is_use")
    nullableIntAdapter.toJson(writer, value.isUse)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value.lat)
    writer.name("lng")
    nullableStringAdapter.toJson(writer, value.lng)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("notice")
    nullableStringAdapter.toJson(writer, value.notice)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value.zip)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("isChecked")
    nullableBooleanAdapter.toJson(writer, value.isChecked)
    writer.endObject()
  }
}
