/*
 * Converts SelectedPickUpMethod to and from a JSON object with the keys notice, hasCustomTime and
 * delivery_time, each of which may hold null. fromJson accepts the keys in any order and records
 * in a bit mask which ones appeared. When all three appeared it calls the plain constructor;
 * otherwise it uses a cached reflective constructor that supplies the class defaults for the rest.
 * toJson writes the same three keys back.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SelectedPickUpMethod].
 */
public class SelectedPickUpMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectedPickUpMethod>() {
    /**
     * The key order fixes the indexes that selectName returns below: 0 is notice, 1 is
     * hasCustomTime and 2 is delivery_time, so reordering these keys means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notice", "hasCustomTime", "delivery_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notice")
    /**
     * The boxed Boolean class is requested so this adapter can yield null as well as true or
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCustomTime")
    private val nullableDeliveryTimeRequestAdapter: JsonAdapter<DeliveryTimeRequest?> =
        moshi.adapter(DeliveryTimeRequest::class.java, emptySet(), "deliveryTime")

    override fun toString(): String = "GeneratedJsonAdapter(SelectedPickUpMethod)"

    @Volatile
    private var constructorRef: Constructor<SelectedPickUpMethod>? = null

    override fun fromJson(reader: JsonReader): SelectedPickUpMethod {
        var notice: String? = null
        var hasCustomTime: Boolean? = null
        var deliveryTime: DeliveryTimeRequest? = null

        // A cleared bit marks a property that was read; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the constructor
                    // default for this property instead of leaving the default in place.
                    notice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hasCustomTime = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    deliveryTime = nullableDeliveryTimeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in a
                    // response do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared is -8, so this branch means every property was present
        // and no defaults are needed. Example: a body with only notice leaves the mask at -2, with
        // bits 1 and 2 still set, so the else branch runs and hasCustomTime and deliveryTime take
        // their defaults.
        if (mask0 == -8) {
            return SelectedPickUpMethod(
                notice = notice,
                hasCustomTime = hasCustomTime,
                deliveryTime = deliveryTime,
            )
        } else {
            // Reflective constructor that fills in defaults for absent properties.
            val localConstructor: Constructor<SelectedPickUpMethod> = constructorRef ?: SelectedPickUpMethod::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                DeliveryTimeRequest::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                notice,
                hasCustomTime,
                deliveryTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SelectedPickUpMethod?) {
        // A null value is rejected instead of written; wrapping this adapter with nullSafe()
        // handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notice")
        nullableStringAdapter.toJson(writer, value.notice)
        writer.name("hasCustomTime")
        nullableBooleanAdapter.toJson(writer, value.hasCustomTime)
        writer.name("delivery_time")
        nullableDeliveryTimeRequestAdapter.toJson(writer, value.deliveryTime)
        writer.endObject()
    }
}
