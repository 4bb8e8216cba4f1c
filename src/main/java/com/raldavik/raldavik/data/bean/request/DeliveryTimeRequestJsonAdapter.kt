/*
 * Converts a DeliveryTimeRequest to and from a JSON object with four snake_case keys, all of them
 * nullable. While reading, each recognised key clears its own bit in mask0, so after the loop the
 * mask records which keys never appeared. When all four were seen, the plain constructor runs.
 * Otherwise the constructor that takes the mask and a marker is found by reflection, cached in
 * constructorRef and called, so that Kotlin fills in default values for the missing keys.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DeliveryTimeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryTimeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("start_at", "end_at", "date", "all_day")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startAt")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "allDay")

    /**
     * Volatile so that a constructor looked up on one thread is seen by the others. Two threads
     * racing here may each look it up, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryTimeRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryTimeRequest)"

    override fun fromJson(reader: JsonReader): DeliveryTimeRequest {
        var startAt: String? = null
        var endAt: String? = null
        var date: String? = null
        var allDay: Int? = null
        // Starts with all bits set: bit 1 stands for startAt, 2 for endAt, 4 for date and 8 for
        // allDay. A key whose value is JSON null still clears its bit, so an explicit null
        // replaces the default rather than falling back to it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    allDay = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, which means every key was present. Example:
        // with only "start_at" and "date", mask0 is -1 & ~1 & ~4 = -6. That leaves bits 2 and 8
        // set, so endAt and allDay take their defaults through the reflective constructor.
        if (mask0 == -16) {
            return DeliveryTimeRequest(
                startAt = startAt,
                endAt = endAt,
                date = date,
                allDay = allDay,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: DeliveryTimeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                startAt,
                endAt,
                date,
                allDay,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        request: DeliveryTimeRequest?,
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, request.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, request.endAt)
        writer.name("date")
        nullableStringAdapter.toJson(writer, request.date)
        writer.name("all_day")
        nullableIntAdapter.toJson(writer, request.allDay)
        writer.endObject()
    }
}
