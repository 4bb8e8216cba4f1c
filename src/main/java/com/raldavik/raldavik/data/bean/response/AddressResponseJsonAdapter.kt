/*
 * Converts AddressResponse objects to and from a JSON object whose snake_case keys map onto
 * fourteen string properties. While reading, each key is matched against a precomputed options
 * list and its value is stored in a local. Each optional key that appears is also recorded in a
 * bit mask. After the object closes, the mask decides between calling the constructor directly and
 * calling a defaults-handling constructor that is found by reflection and then cached. Only id is
 * required: a JSON null for it fails as soon as it is read, and its absence fails once the object
 * ends.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {
    /**
     * Cached defaults-handling constructor, looked up lazily on the first read that lacks some
     * optional key. It is volatile so a constructor stored by one thread is seen by others; a race
     * between threads at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressResponse>? = null

    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * branch numbers in fromJson and the bit positions those branches clear.
     */
    private val options = JsonReader.Options.of(
        "address1", "address2", "city", "country",
        "country_calling_code", "country_code", "display_name", "id", "lat",
        "lng", "phone", "province", "province_code", "zip"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address1")

    /**
     * Used only for id; a JSON null still comes back as a null result, which fromJson turns into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(${"AddressResponse"})"
    override fun fromJson(reader: JsonReader): AddressResponse {
        // Bit mask of fields that were not present; cleared bits mean "use the parsed value"
        var mask0 = -1

        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var country: String? = null
        var countryCallingCode: String? = null
        var countryCode: String? = null
        var displayName: String? = null
        var id: String? = null
        var lat: String? = null
        var lng: String? = null
        var phone: String? = null
        var province: String? = null
        var provinceCode: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so a present null counts as
                    // supplied, exactly like a string value.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    countryCallingCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // id clears no bit because it is always passed explicitly, and a JSON null
                    // here throws at once instead of waiting for the missing-key check.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                }
                8 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and discarded so the reader moves on to the next
                    // name; a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc080 is the starting -1 with bits 0-6 and 8-13 cleared, which happens only when
        // all thirteen optional keys were read; bit 7, the id slot, is never cleared. In that case
        // the ordinary constructor is called without reflection.
        if (mask0 == 0xffffc080.toInt()) {
            return AddressResponse(
                address1 = address1,
                address2 = address2,
                city = city,
                country = country,
                countryCallingCode = countryCallingCode,
                countryCode = countryCode,
                displayName = displayName,
                id = id ?: throw missingProperty("id", "id", reader),
                lat = lat,
                lng = lng,
                phone = phone,
                province = province,
                provinceCode = provinceCode,
                zip = zip
            )
        }
        // Example: a body with only id and city leaves mask0 as -1 with bit 0x04 cleared, i.e.
        // 0xfffffffb, so this path runs. The lookup lists fourteen String parameters, then the int
        // mask and the marker type, matching Kotlin's synthetic constructor for default arguments.
        val localConstructor: Constructor<AddressResponse> =
            this.constructorRef ?: AddressResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask goes in as the int argument so that constructor can substitute defaults for set
        // bits, and the trailing null fills the marker slot. id is checked again here because an
        // absent id also reaches this path.
        return localConstructor.newInstance(
            address1,
            address2,
            city,
            country,
            countryCallingCode,
            countryCode,
            displayName,
            id ?: throw missingProperty("id", "id", reader),
            lat,
            lng,
            phone,
            province,
            provinceCode,
            zip,
            mask0,
            null
        )
    }

    /**
     * Writes every property, nulls included, in the same key order as the options list; whether
     * null values actually appear in the output depends on the writer's null-serialization
     * setting.
     */
    override fun toJson(writer: JsonWriter, response: AddressResponse?) {
        requireNotNull(response) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("address1")
        nullableStringAdapter.toJson(writer, response.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, response.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, response.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, response.country)
        writer.name("country_calling_code")
        nullableStringAdapter.toJson(writer, response.countryCallingCode)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, response.countryCode)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, response.displayName)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, response.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, response.lng)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, response.phone)
        writer.name("province")
        nullableStringAdapter.toJson(writer, response.province)
        writer.name("province_code")
        nullableStringAdapter.toJson(writer, response.provinceCode)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, response.zip)
        writer.endObject()
    }
}
