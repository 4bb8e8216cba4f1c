/*
 * Converts AddressRequest to and from a JSON object with Moshi. fromJson reads each known key into
 * a local variable and clears one bit of mask0 per key, skipping any key it does not know. If all
 * thirteen keys were present, it calls the primary constructor directly. Otherwise it calls
 * Kotlin's synthetic default-arguments constructor through reflection, passing the mask so that
 * absent fields get their declared defaults, and it caches that constructor in a volatile field.
 * toJson writes the thirteen keys in the same fixed order as the options.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {
    /**
     * The position of each name here is the index that selectName returns. Index n maps to bit 1
     * shl n in mask0 and to the nth constructor argument, so all three must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1",
            "address2", "city", "country", "country_calling_code", "country_code", "lat", "lng",
            "name", "phone", "province", "province_code", "zip")

    /**
     * One adapter is shared by every property, and it accepts JSON null as a value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "address1")

    /**
     * Caches the reflected constructor after its first lookup. Volatile makes the stored value
     * visible to other threads. Two threads that race on the first call each look up the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressRequest>? = null

    /**
     * The capacity of 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "AddressRequest" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AddressRequest").append(')') }

    override fun fromJson(reader: JsonReader): AddressRequest {
        var address10: String? = null
        var address21: String? = null
        var city2: String? = null
        var country3: String? = null
        var countryCallingCode4: String? = null
        var countryCode5: String? = null
        var lat6: String? = null
        var lng7: String? = null
        var name8: String? = null
        var phone9: String? = null
        var province10: String? = null
        var provinceCode11: String? = null
        var zip12: String? = null
        // mask0 starts with every bit set, and each key read clears its own bit. A bit that stays
        // set marks a parameter that should take its default. If a key is repeated, the later
        // value wins and the bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
          0 -> {
              address10 = nullableStringAdapter.fromJson(reader)
              // For example, an object holding only address1 and zip leaves mask0 at 0xffffeffe:
              // bit 0 and bit 12 are cleared.
              mask0 = mask0 and (0x1.inv())
          }
          1 -> {
              address21 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x2.inv())
          }
          2 -> {
              city2 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x4.inv())
          }
          3 -> {
              country3 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x8.inv())
          }
          4 -> {
              countryCallingCode4 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x10.inv())
          }
          5 -> {
              countryCode5 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x20.inv())
          }
          6 -> {
              lat6 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x40.inv())
          }
          7 -> {
              lng7 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x80.inv())
          }
          8 -> {
              name8 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x100.inv())
          }
          9 -> {
              phone9 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x200.inv())
          }
          10 -> {
              province10 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x400.inv())
          }
          11 -> {
              provinceCode11 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x800.inv())
          }
          12 -> {
              zip12 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1000.inv())
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The key and its value must both be consumed so that the reader stays aligned on
              // the next name.
              reader.skipValue()
          }
            }
        }
        reader.endObject()
        // In 0xffffe000 only the low 13 bits are clear, which means every key appeared, even if
        // its value was null. No default is then needed.
        if (mask0 == 0xffffe000.toInt()) {
            return AddressRequest(
                address10,
                address21,
                city2,
                country3,
                countryCallingCode4,
                countryCode5,
                lat6,
                lng7,
                name8,
                phone9,
                province10,
                provinceCode11,
                zip12
            )
        } else {
            // The synthetic constructor takes the 13 strings, then an Int bitmask, then a
            // DefaultConstructorMarker. It substitutes the declared default for each argument
            // whose bit is set. The bits above 12 have no matching parameter.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<AddressRequest>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                    AddressRequest::class.java.getDeclaredConstructor(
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
                    )
                this.constructorRef = localConstructor
            }
            // The marker argument is passed as null. mask0 tells the constructor which of the
            // passed values to replace with defaults.
            return localConstructor!!.newInstance(
                address10,
                address21,
                city2,
                country3,
                countryCallingCode4,
                countryCode5,
                lat6,
                lng7,
                name8,
                phone9,
                province10,
                provinceCode11,
                zip12,
                mask0,
                null
            )
        }
    }

    /**
     * A null object is rejected outright, so a nullable value has to go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time. For a null property, whether a JSON null appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_calling_code")
        nullableStringAdapter.toJson(writer, value_.countryCallingCode)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, value_.lng)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("province_code")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
