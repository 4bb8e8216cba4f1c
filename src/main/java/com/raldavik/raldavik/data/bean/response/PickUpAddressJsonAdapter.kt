/*
 * Converts PickUpAddress to and from JSON with Moshi. fromJson reads each field by index into a
 * nullable local and throws when a required field is null or absent. It records in mask0 whether
 * isChecked appeared: if it did, the primary constructor is called directly; if not, a cached
 * reflective constructor takes the mask so Kotlin fills isChecked with its default of false.
 * toJson writes every property under its JSON key.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PickUpAddress].
 */
class PickUpAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpAddress>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "address", "address_street", "address_detail", "phone", "country_calling_code",
      "city", "province", "zip", "isChecked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "locationId")

  /**
   * One String adapter serves all nine string fields; the callers below enforce that its results
   * are non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Uses the boxed Boolean type so a JSON null maps to Kotlin null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")

  /**
   * Marked volatile so a constructor found on one thread is visible to others; concurrent first
   * calls may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PickUpAddress>? = null

  /**
   * Describes this adapter; 35 is only the StringBuilder's initial capacity.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PickUpAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): PickUpAddress {
    // Bit mask of constructor parameters that were read from the JSON
    var mask0 = -1
    var locationId: Int? = null
    var name: String? = null
    var address: String? = null
    var addressStreet: String? = null
    var addressDetail: String? = null
    var phone: String? = null
    var countryCallingCode: String? = null
    var city: String? = null
    var province: String? = null
    var zip: String? = null
    var isChecked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any name not
      // listed.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
        // A JSON null for a non-null property throws at once, naming both the Kotlin property and
        // the JSON key.
        0 -> locationId = this.intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("locationId", "id", reader)
        1 -> name = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> address = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("address", "address", reader)
        3 -> addressStreet = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("addressStreet", "address_street",
                reader)
        4 -> addressDetail = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("addressDetail", "address_detail",
                reader)
        5 -> phone = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("phone", "phone", reader)
        6 -> countryCallingCode = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("countryCallingCode",
                "country_calling_code", reader)
        7 -> city = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("city", "city", reader)
        8 -> province = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("province", "province", reader)
        9 -> zip = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("zip", "zip", reader)
        10 -> {
          // An explicit JSON null keeps isChecked null, whereas an absent key later gets the
          // default false.
          isChecked = this.nullableBooleanAdapter.fromJson(reader)
          // Clears bit 10 (0x400), the position of isChecked as the eleventh parameter, so mask0
          // goes from -1 to 0xfffffbff; a bit left set tells the defaults constructor to use that
          // parameter's default.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }

    reader.endObject()
    // The mask equals this value only when isChecked appeared, so every parameter is supplied and
    // the ordinary constructor runs after each required value is confirmed present.
    if (mask0 == 0xfffffbff.toInt()) {
      // Happy path

      val checkedLocationId: Int = locationId
              ?: throw Util.missingProperty("locationId", "id", reader)
      val checkedName: String = name
              ?: throw Util.missingProperty("name", "name", reader)
      val checkedAddress: String = address
              ?: throw Util.missingProperty("address", "address", reader)
      val checkedAddressStreet: String = addressStreet
              ?: throw Util.missingProperty("addressStreet", "address_street",
              reader)
      val checkedAddressDetail: String = addressDetail
              ?: throw Util.missingProperty("addressDetail", "address_detail", reader)
      val checkedPhone: String = phone
              ?: throw Util.missingProperty("phone", "phone", reader)
      val checkedCountryCallingCode: String = countryCallingCode
              ?: throw Util.missingProperty("countryCallingCode", "country_calling_code",
              reader)
      val checkedCity: String = city
              ?: throw Util.missingProperty("city", "city", reader)
      val checkedProvince: String = province
              ?: throw Util.missingProperty("province", "province", reader)
      val checkedZip: String = zip
              ?: throw Util.missingProperty("zip", "zip", reader)
      return PickUpAddress(
        locationId = checkedLocationId,
        name = checkedName,
        address = checkedAddress,
        addressStreet = checkedAddressStreet,
        addressDetail = checkedAddressDetail,
        phone = checkedPhone,
        countryCallingCode = checkedCountryCallingCode,
        city = checkedCity,
        province = checkedProvince,
        zip = checkedZip,
        isChecked = isChecked
      )
    } else {
      // Unhappy path
      val localConstructor: Constructor<PickUpAddress> = this.constructorRef
          ?: PickUpAddress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }

      // When isChecked is absent, the constructor found once by reflection and stored in
      // constructorRef receives null for it plus mask0, whose set bit 10 makes Kotlin substitute
      // false. The trailing null fills the marker parameter. Required fields are still checked for
      // absence before the call.
      return localConstructor.newInstance(locationId ?: throw Util.missingProperty("locationId", "id", reader), name ?: throw Util.missingProperty("name", "name", reader), address ?: throw Util.missingProperty("address", "address", reader), addressStreet ?: throw Util.missingProperty("addressStreet", "address_street", reader), addressDetail ?: throw Util.missingProperty("addressDetail", "address_detail", reader), phone ?: throw Util.missingProperty("phone", "phone", reader), countryCallingCode ?: throw Util.missingProperty("countryCallingCode", "country_calling_code", reader), city ?: throw Util.missingProperty("city", "city", reader), province ?: throw Util.missingProperty("province", "province", reader), zip ?: throw Util.missingProperty("zip", "zip", reader), isChecked, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PickUpAddress?) {
    // A null value is rejected here; callers that need null output must wrap this adapter with
    // nullSafe.
    val value = value_ ?: throw NullPointerException("value_ was null! Wrap in " +
        ".nullSafe() to write nullable values.")
    // Writes the keys in the same order as options, using the JSON names rather than the Kotlin
    // property names.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value.locationId)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("address")
    this.stringAdapter.toJson(writer, value.address)
    writer.name("address_street")
    this.stringAdapter.toJson(writer, value.addressStreet)
    writer.name("address_detail")
    this.stringAdapter.toJson(writer, value.addressDetail)
    writer.name("phone")
    this.stringAdapter.toJson(writer, value.phone)
    writer.name("country_calling_code")
    this.stringAdapter.toJson(writer, value.countryCallingCode)
    writer.name("city")
    this.stringAdapter.toJson(writer, value.city)
    writer.name("province")
    this.stringAdapter.toJson(writer, value.province)
    writer.name("zip")
    this.stringAdapter.toJson(writer, value.zip)
    writer.name("isChecked")
    this.nullableBooleanAdapter.toJson(writer, value.isChecked)
    writer.endObject()
  }
}
