/*
 * Converts ShopInfo to and from JSON with Moshi. fromJson walks the object once, matches keys
 * against a fixed name table and reads each value through a delegate. No key has a default and
 * every key is nullable, so an absent key and a null key both end as null, and ShopInfo's
 * constructor is called directly. toJson writes the three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * block_data of a shop_info block; every key may be absent or null.
 */
class ShopInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShopInfo>() {
    /**
     * selectName returns each name's index, matching the when branches; -1 stands for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "address", "hours")

    /**
     * One String delegate serves both phone and address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableListOfOpeningHoursAdapter: JsonAdapter<List<OpeningHours>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OpeningHours::class.java), emptySet(), "hours")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ShopInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopInfo {
        var phone: String? = null
        var address: String? = null
        var hours: List<OpeningHours>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> phone = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> hours = nullableListOfOpeningHoursAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask and no reflection are needed, because nothing has a default: an empty object {}
        // gives ShopInfo(null, null, null).
        return ShopInfo(
            phone = phone,
            address = address,
            hours = hours
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes through its nullable delegate, so a null phone, address or hours is
        // passed on rather than rejected.
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("hours")
        nullableListOfOpeningHoursAdapter.toJson(writer, value_.hours)
        writer.endObject()
    }
}
