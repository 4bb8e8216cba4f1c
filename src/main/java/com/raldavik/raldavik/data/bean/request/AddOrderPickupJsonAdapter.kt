/*
 * Converts AddOrderPickup to and from a JSON object with pickup_time, name and phone keys, all
 * read as nullable strings. fromJson tracks in a three-bit mask which keys appeared. When all
 * three did, it calls the constructor directly; otherwise it uses a cached reflective
 * default-argument constructor so that missing keys take their declared defaults. toJson always
 * writes all three keys.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AddOrderPickupJsonAdapter(moshi: Moshi) : JsonAdapter<AddOrderPickup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pickup_time", "name", "phone")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pickupTime")

    @Volatile
    private var constructorRef: Constructor<AddOrderPickup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddOrderPickup)"

    override fun fromJson(reader: JsonReader): AddOrderPickup {
        var pickupTime: String? = null
        var name: String? = null
        var phone: String? = null

        // Bit n is cleared when the property at options index n was present
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                pickupTime = nullableStringAdapter.fromJson(reader)
                mask = mask and 1.inv()
            }
            1 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask = mask and 2.inv()
            }
            2 -> {
                phone = nullableStringAdapter.fromJson(reader)
                mask = mask and 4.inv()
            }
            else -> {}
        }
        reader.endObject()
        // The value -8 is -1 with bits 0 through 2 cleared, meaning every key appeared. For
        // example, a body with only name gives -1 & ~2 = -3, which leaves bits 0 and 2 set, so
        // pickupTime and phone receive their defaults.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return AddOrderPickup(
                pickupTime = pickupTime,
                name = name,
                phone = phone,
            )
        } else {
            val localConstructor: Constructor<AddOrderPickup> = constructorRef ?: AddOrderPickup::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills its marker parameter.
            return localConstructor.newInstance(pickupTime, name, phone, mask, null)
        }

    }

    override fun toJson(writer: JsonWriter, pickup: AddOrderPickup?) {
        if (pickup == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickup_time")
        nullableStringAdapter.toJson(writer, pickup.pickupTime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, pickup.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, pickup.phone)
        writer.endObject()
    }
}
