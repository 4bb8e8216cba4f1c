/*
 * Reads and writes DeliveryTime: start_time and end_time are required strings, and isChecked is an
 * optional Boolean. fromJson records in a bit mask which defaulted parameters were supplied. When
 * all were, it calls the constructor directly; otherwise it goes through a reflective constructor
 * that is looked up once and cached. toJson always writes all three keys, so a written interval
 * keeps its selection when read back.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * start_time and end_time are required; isChecked takes its default (false) when absent.
 */
class DeliveryTimeJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time", "isChecked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")

    /**
     * Primitive boolean adapter, so a JSON null for isChecked fails the read rather than falling
     * back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    /**
     * Holds the cached defaults constructor; concurrent first calls may each look it up, and
     * whichever value is stored last is used afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryTime>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeliveryTime").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryTime {
        var startTime: String? = null
        var endTime: String? = null
        // Placeholder only; when the key is absent the mask bit stays set and the constructor uses
        // the declared default instead.
        var isChecked: Boolean = false
        // All bits set means every parameter starts as defaulted. Only bit 2, for isChecked at
        // parameter index 2, is ever cleared, so the mask ends as -1 when the key is absent and -5
        // when it is present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null start_time fails here; a missing one fails only when the object is built.
                0 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                1 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                2 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                    // Bit 2 cleared: "isChecked" was present, so its default is not used.
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -5) {
            // Every defaulted key was present, so the primary constructor is called directly.
            return DeliveryTime(
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                isChecked = isChecked
            )
        }
        // Otherwise the synthetic defaults constructor takes the mask: a bit still set picks that
        // parameter's default.
        val localConstructor: Constructor<DeliveryTime> = this.constructorRef ?: DeliveryTime::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments are the three values, the mask, and null for the marker parameter. Example:
        // {"start_time":"09:00","end_time":"10:00"} leaves the mask at -1, so isChecked comes from
        // its default, false.
        return localConstructor.newInstance(
            startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            isChecked,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.endObject()
    }
}
