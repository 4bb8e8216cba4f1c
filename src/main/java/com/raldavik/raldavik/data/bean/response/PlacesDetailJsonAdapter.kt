/*
 * Reads and writes PlacesDetail as a JSON object, handing each field to a nested Moshi adapter
 * obtained once when the adapter is built. fromJson fills local variables and records in a bit
 * mask which of the nine keys appeared. When all nine appeared it calls the primary constructor
 * directly. Otherwise it calls the default-argument constructor through cached reflection so
 * absent fields take their declared defaults. toJson writes the nine names in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlacesDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacesDetail>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering this
   * list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "city", "country", "formatted_address", "location", "name", "postal_code", "province",
      "route", "street_number")

  private val nullableCityAdapter: JsonAdapter<City?> = moshi.adapter(City::class.java, emptySet(), "city")

  private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(),
      "country")

  /**
   * This one String adapter serves formatted_address, name and postal_code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(),
      "location")

  private val nullableProvinceAdapter: JsonAdapter<Province?> = moshi.adapter(Province::class.java, emptySet(),
      "province")

  private val nullableRouteAdapter: JsonAdapter<Route?> = moshi.adapter(Route::class.java, emptySet(), "route")

  private val nullableStreetNumberAdapter: JsonAdapter<StreetNumber?> = moshi.adapter(StreetNumber::class.java,
      emptySet(), "streetNumber")

  /**
   * Volatile so a constructor found on one thread is visible to others; if two threads race, the
   * lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<PlacesDetail>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlacesDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacesDetail {
    var city: City? = null
    var country: Country? = null
    var formattedAddress: String? = null
    var location: Location? = null
    var name: String? = null
    var postalCode: String? = null
    var province: Province? = null
    var route: Route? = null
    var streetNumber: StreetNumber? = null
    // All 32 bits start set, and each key read clears its own bit (bit 0 for city through bit 8
    // for street_number). Bits still set mark parameters that should take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city = nullableCityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          country = nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          formattedAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          location = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          province = nullableProvinceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          route = nullableRouteAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          streetNumber = nullableStreetNumberAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffe00 only when bits 0–8 are all cleared, meaning every key was present.
    // For example, if only route is missing, bit 7 stays set, the mask is 0xfffffe80, and the
    // reflective path runs.
    if (mask0 == 0xfffffe00.toInt()) {
      return PlacesDetail(
        city = city,
        country = country,
        formattedAddress = formattedAddress,
        location = location,
        name = name,
        postalCode = postalCode,
        province = province,
        route = route,
        streetNumber = streetNumber
      )
    }
    val localConstructorRef = this.constructorRef
    // The signature is the nine properties, then the Int mask, then the DefaultConstructorMarker
    // that Kotlin's default-argument constructor takes.
    val constructorRef: Constructor<PlacesDetail> =
        localConstructorRef ?: PlacesDetail::class.java.getDeclaredConstructor(City::class.java,
        Country::class.java, String::class.java, Location::class.java, String::class.java,
        String::class.java, Province::class.java, Route::class.java, StreetNumber::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The mask tells the constructor which parameters to replace with defaults, and the trailing
    // null fills the marker slot.
    return constructorRef.newInstance(city, country, formattedAddress, location, name, postalCode,
        province, route, streetNumber, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PlacesDetail?) {
    if (value_ == null) {
      // A null top-level value is refused here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableCityAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("formatted_address")
    nullableStringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("province")
    nullableProvinceAdapter.toJson(writer, value_.province)
    writer.name("route")
    nullableRouteAdapter.toJson(writer, value_.route)
    writer.name("street_number")
    nullableStreetNumberAdapter.toJson(writer, value_.streetNumber)
    writer.endObject()
  }
}
