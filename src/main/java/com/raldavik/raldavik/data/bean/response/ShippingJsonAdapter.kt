/*
 * Converts between JSON objects and Shipping values with Moshi. It reads the keys "type",
 * "detail", "delivery", "pickup" and "shipping", and writes all five back in that order. fromJson
 * matches each key against the options table and decodes its value with one of three delegate
 * adapters. It also records in a bit mask which defaulted properties were seen. That mask decides
 * whether to call the constructor directly or to call Kotlin's synthetic defaults constructor
 * through reflection, which is looked up once and cached in constructorRef.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Shipping>() {

    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "detail",
        "delivery",
        "pickup",
        "shipping"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val nullableListOfShippingDetailAdapter: JsonAdapter<List<ShippingDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ShippingDetail::class.java
            ),
            emptySet(),
            "detail"
        )

    /**
     * This one nullable Pickup adapter is shared by the delivery, pickup and shipping properties.
     */
    private val nullablePickupAdapter: JsonAdapter<Pickup?> = moshi.adapter(
        Pickup::class.java,
        emptySet(),
        "delivery"
    )

    override fun fromJson(reader: JsonReader): Shipping {
        var type: String? = null
        var detail: List<ShippingDetail>? = null
        var delivery: Pickup? = null
        var pickup: Pickup? = null
        var shipping: Pickup? = null
        // Each bit cleared marks a property with a default value that was present in the JSON
        var _mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a key in options, or -1 for any key not listed; for -1
            // both the name and its value are skipped, so unknown fields are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for "type" is rejected here, while a missing "type" is only
                    // caught at construction by missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                1 -> {
                    detail = nullableListOfShippingDetailAdapter.fromJson(reader)
                    // Bit 1 stands for detail (constructor parameter 1), and bits 2, 3 and 4 below
                    // stand for delivery, pickup and shipping. An explicit JSON null still clears
                    // the bit, so null overrides any default.
                    _mask = _mask and 0xfffffffd.toInt()
                }

                2 -> {
                    delivery = nullablePickupAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }

                3 -> {
                    pickup = nullablePickupAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }

                4 -> {
                    shipping = nullablePickupAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // -0x1f is -1 with bits 1 to 4 cleared, which means all four defaulted keys appeared and
        // the plain constructor can take every value. Example: JSON with only "type" and "detail"
        // leaves _mask at -3, so the else branch runs and the defaults of delivery, pickup and
        // shipping are applied.
        return if (_mask == -0x1f) {
            Shipping(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                detail = detail,
                delivery = delivery,
                pickup = pickup,
                shipping = shipping,
            )
        } else {
            // The synthetic constructor takes the five properties, then the mask as a primitive
            // int, then a marker argument passed as null; it is looked up once and reused.
            val constructorRef = this.constructorRef ?: Shipping::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Pickup::class.java,
                Pickup::class.java,
                Pickup::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructorRef.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                detail,
                delivery,
                pickup,
                shipping,
                _mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Shipping?) {
        // This adapter does not accept null itself; callers who need null values must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        // Every key is written for each value; whether a null detail, delivery, pickup or shipping
        // keeps its key depends on the writer's serializeNulls setting.
        writer.name("detail")
        nullableListOfShippingDetailAdapter.toJson(writer, value.detail)

        writer.name("delivery")
        nullablePickupAdapter.toJson(writer, value.delivery)

        writer.name("pickup")
        nullablePickupAdapter.toJson(writer, value.pickup)

        writer.name("shipping")
        nullablePickupAdapter.toJson(writer, value.shipping)

        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Shipping").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Shipping>? = null
}
