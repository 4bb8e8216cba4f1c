/*
 * Converts ExpressShipping to and from a JSON object, pairing each JSON key with a per-type
 * delegate adapter that Moshi supplies once in the constructor. fromJson reads keys in any order
 * into local variables, skips unknown keys, and builds the object only after the closing brace.
 * toJson writes all eight keys in a fixed order, passing null values to the delegates.
 * shipping_rule_id is the one required key: reading fails if it is missing or null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

@Suppress("deprecation")
class ExpressShippingJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressShipping>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * branches in fromJson; for example, shipping_rule_id is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_fee", "delivery_name",
        "delivery_note", "delivery_type", "shipping_id", "shop_location", "shipping_rule_id",
        "delivery_time")
    /**
     * This one String adapter is reused for all four string keys: fee, name, note and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryFee")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "shippingId")
    private val nullableShopLocationAdapter: JsonAdapter<ShopLocation?> =
        moshi.adapter(ShopLocation::class.java, emptySet(), "shopLocation")
    /**
     * Uses the primitive int type, unlike the boxed type used for shippingId, because
     * shippingRuleId is non-null in ExpressShipping.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "shippingRuleId")
    private val nullableCustomDeliveryTimeAdapter: JsonAdapter<CustomDeliveryTime?> =
        moshi.adapter(CustomDeliveryTime::class.java, emptySet(), "deliveryTime")

    /**
     * The capacity of 37 equals the length of the returned label, so the builder never needs to
     * grow.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ExpressShipping").append(')')
        }

    /**
     * Every local starts as null, so a key absent from the JSON can be detected after the loop; if
     * a key repeats, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ExpressShipping {
        reader.beginObject()
        var deliveryFee: String? = null
        var deliveryName: String? = null
        var deliveryNote: String? = null
        var deliveryType: String? = null
        var shippingId: Int? = null
        var shopLocation: ShopLocation? = null
        var shippingRuleId: Int? = null
        var deliveryTime: CustomDeliveryTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryFee = nullableStringAdapter.fromJson(reader)
                1 -> deliveryName = nullableStringAdapter.fromJson(reader)
                2 -> deliveryNote = nullableStringAdapter.fromJson(reader)
                3 -> deliveryType = nullableStringAdapter.fromJson(reader)
                4 -> shippingId = nullableIntAdapter.fromJson(reader)
                5 -> shopLocation = nullableShopLocationAdapter.fromJson(reader)
                // An explicit JSON null for the required key fails here, inside the loop, with an
                // error that names both the property and the JSON key.
                6 -> shippingRuleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingRuleId",
                    "shipping_rule_id", reader)
                7 -> deliveryTime = nullableCustomDeliveryTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, however deeply nested that value is.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of the required rule id is only caught here: if the key never appeared, a
        // missing-property error is thrown instead of building the object.
        return ExpressShipping(deliveryFee, deliveryName, deliveryNote, deliveryType, shippingId,
            shopLocation, shippingRuleId ?: throw Util.missingProperty("shippingRuleId", "shipping_rule_id", reader),
            deliveryTime)
    }

    override fun toJson(writer: JsonWriter, shipping: ExpressShipping?) {
        if (shipping == null) {
            // A null value is rejected rather than written; callers that need JSON null must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_fee")
        nullableStringAdapter.toJson(writer, shipping.deliveryFee)
        writer.name("delivery_name")
        nullableStringAdapter.toJson(writer, shipping.deliveryName)
        writer.name("delivery_note")
        nullableStringAdapter.toJson(writer, shipping.deliveryNote)
        writer.name("delivery_type")
        nullableStringAdapter.toJson(writer, shipping.deliveryType)
        writer.name("shipping_id")
        nullableIntAdapter.toJson(writer, shipping.shippingId)
        writer.name("shop_location")
        nullableShopLocationAdapter.toJson(writer, shipping.shopLocation)
        writer.name("shipping_rule_id")
        intAdapter.toJson(writer, shipping.shippingRuleId)
        writer.name("delivery_time")
        nullableCustomDeliveryTimeAdapter.toJson(writer, shipping.deliveryTime)
        writer.endObject()
    }
}
