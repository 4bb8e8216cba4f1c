/*
 * Reads and writes TrackDetail for Moshi, matching the names no_shipping and shipping. fromJson
 * records in a bitmask which of the two keys appeared, then either calls the primary constructor
 * or, when a key is missing, the Kotlin defaults constructor found once by reflection and cached
 * in constructorRef.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TrackDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("no_shipping",
            "shipping")

    private val nullableListOfNoShippingProductAdapter: JsonAdapter<MutableList<NoShippingProduct?>?> = moshi.adapter<MutableList<NoShippingProduct?>?>(Types.newParameterizedType(MutableList::class.java, NoShippingProduct::class.java), emptySet(), "noShipping")

    /**
     * Requesting Any gives Moshi's untyped adapter, so shipping ends up as a Map, List, String,
     * Double, Boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(), "shipping")

    /**
     * Cached after the first lookup; two threads racing here at worst both perform the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrackDetail>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("TrackDetail").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TrackDetail {
        var noShipping: MutableList<NoShippingProduct?>? = null
        var shipping: Any? = null
        // All bits start set; each key seen clears its bit, so a bit still set tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    noShipping = nullableListOfNoShippingProductAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so noShipping stays null instead of
                    // taking the default empty list.
                    mask0 = mask0 and 0x0000000001.inv().toInt()
                }
                1 -> {
                    shipping = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000002.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were present; if only
        // shipping appeared, mask0 is -2 and noShipping takes its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters present, Kotlin calls fast constructor.
            return TrackDetail(
                    noShipping = noShipping,
                    shipping = shipping
                )
        } else {
            // Some parameters are absent, Kotlin uses default values.
            val localConstructor: Constructor<TrackDetail> = this.constructorRef ?:
            TrackDetail::class.java.getDeclaredConstructor(List::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                noShipping,
                shipping,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_shipping")
        nullableListOfNoShippingProductAdapter.toJson(writer, value_.noShipping)
        writer.name("shipping")
        nullableAnyAdapter.toJson(writer, value_.shipping)
        writer.endObject()
    }
}
