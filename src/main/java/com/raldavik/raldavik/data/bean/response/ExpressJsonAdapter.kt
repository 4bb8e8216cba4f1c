/*
 * Converts Express to and from JSON, reading keys by option index and passing the nested objects
 * to the ExpressAddress and ExpressShipping adapters obtained from the same Moshi instance.
 * delivery_status is the only required key; address, shipping and select_status stay null when
 * absent. Unknown keys are skipped, and toJson writes the four keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Express>() {
    /**
     * Indices 0–3 here must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "shipping",
            "delivery_status", "select_status")

    /**
     * Nested adapters are resolved once when this adapter is constructed and are reused for every
     * parse.
     */
    private val nullableExpressAddressAdapter: JsonAdapter<ExpressAddress?> =
            moshi.adapter<ExpressAddress?>(ExpressAddress::class.java, emptySet(), "address")

    private val nullableExpressShippingAdapter: JsonAdapter<ExpressShipping?> =
            moshi.adapter<ExpressShipping?>(ExpressShipping::class.java, emptySet(), "shipping")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "deliveryStatus")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a null
     * selectStatus; the primitive int class would give an adapter that rejects null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "selectStatus")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Express").append(')')
    }

    override fun fromJson(reader: JsonReader): Express {
        var address: ExpressAddress? = null
        var shipping: ExpressShipping? = null
        var deliveryStatus: String? = null
        var selectStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> address = nullableExpressAddressAdapter.fromJson(reader)
            1 -> shipping = nullableExpressShippingAdapter.fromJson(reader)
            // An explicit null delivery_status fails here; a missing key is reported by
            // missingProperty only after endObject.
            2 -> deliveryStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryStatus",
                    "delivery_status", reader)
            3 -> selectStatus = nullableIntAdapter.fromJson(reader)
            -1 -> {
                // An unrecognized key such as "fee" is skipped with its value, so extra server
                // fields do not break parsing.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
            reader.endObject()
            return Express(
            address = address,
            shipping = shipping,
            deliveryStatus = deliveryStatus ?: throw Util.missingProperty("deliveryStatus",
            "delivery_status", reader),
            selectStatus = selectStatus,
            )
            }

            override fun toJson(writer: JsonWriter, value: Express?) {
                // A null Express is rejected outright; the nested fields, by contrast, go through
                // nullable adapters.
                if (value == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("address")
                nullableExpressAddressAdapter.toJson(writer, value.address)
                writer.name("shipping")
                nullableExpressShippingAdapter.toJson(writer, value.shipping)
                writer.name("delivery_status")
                stringAdapter.toJson(writer, value.deliveryStatus)
                writer.name("select_status")
                nullableIntAdapter.toJson(writer, value.selectStatus)
                writer.endObject()
            }
            }
