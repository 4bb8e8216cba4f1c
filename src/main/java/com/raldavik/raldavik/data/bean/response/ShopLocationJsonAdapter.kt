/*
 * Converts between JSON objects and ShopLocation values with Moshi, mapping snake_case keys such
 * as address_detail and shop_id to the camelCase properties. fromJson looks up each key's position
 * in options, stores the value in a matching local and builds the ShopLocation after the object
 * closes. Every field is optional, so no key is required and none fails on JSON null. toJson
 * writes all nineteen keys in the same order as options, using one shared nullable String adapter
 * for each of them.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ShopLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopLocation>() {
    /**
     * fromJson switches on each key's position in this list, from address at 0 to zip at 18.
     * Adding, removing or reordering entries without changing the when branches in the same way
     * would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "address",
            "address_detail",
            "address_street",
            "city",
            "country",
            "country_calling_code",
            "country_code",
            "full_address",
            "id",
            "is_default",
            "is_online",
            "lat",
            "lng",
            "name",
            "phone",
            "province",
            "province_code",
            "shop_id",
            "zip")

    /**
     * A single adapter serves all nineteen fields because every one of them is a nullable String.
     * The name passed here does not restrict it to the address field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ShopLocation {
        // Each local starts as null, so a key missing from the input leaves its property null in
        // the result.
        var address: String? = null
        var addressDetail: String? = null
        var addressStreet: String? = null
        var city: String? = null
        var country: String? = null
        var countryCallingCode: String? = null
        var countryCode: String? = null
        var fullAddress: String? = null
        var locationId: String? = null
        var isDefault: String? = null
        var isOnline: String? = null
        var lat: String? = null
        var lng: String? = null
        var name: String? = null
        var phone: String? = null
        var province: String? = null
        var provinceCode: String? = null
        var shopId: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Because the
            // branches are chosen by position, the input may list keys in any order.
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> addressDetail = nullableStringAdapter.fromJson(reader)
                2 -> addressStreet = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> country = nullableStringAdapter.fromJson(reader)
                5 -> countryCallingCode = nullableStringAdapter.fromJson(reader)
                6 -> countryCode = nullableStringAdapter.fromJson(reader)
                7 -> fullAddress = nullableStringAdapter.fromJson(reader)
                // The JSON key id is stored in locationId, matching the @Json name on
                // ShopLocation, and shop_id goes separately to shopId at position 17.
                8 -> locationId = nullableStringAdapter.fromJson(reader)
                9 -> isDefault = nullableStringAdapter.fromJson(reader)
                10 -> isOnline = nullableStringAdapter.fromJson(reader)
                11 -> lat = nullableStringAdapter.fromJson(reader)
                12 -> lng = nullableStringAdapter.fromJson(reader)
                13 -> name = nullableStringAdapter.fromJson(reader)
                14 -> phone = nullableStringAdapter.fromJson(reader)
                15 -> province = nullableStringAdapter.fromJson(reader)
                16 -> provinceCode = nullableStringAdapter.fromJson(reader)
                17 -> shopId = nullableStringAdapter.fromJson(reader)
                18 -> zip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key, so unknown fields are ignored instead of breaking the read.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // can continue after this location.
        reader.endObject()
        // Named arguments keep each local tied to its property even though the constructor has
        // many String parameters of the same type.
        return ShopLocation(
                address = address,
                addressDetail = addressDetail,
                addressStreet = addressStreet,
                city = city,
                country = country,
                countryCallingCode = countryCallingCode,
                countryCode = countryCode,
                fullAddress = fullAddress,
                locationId = locationId,
                isDefault = isDefault,
                isOnline = isOnline,
                lat = lat,
                lng = lng,
                name = name,
                phone = phone,
                province = province,
                provinceCode = provinceCode,
                shopId = shopId,
                zip = zip)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ShopLocation?) {
        // A null ShopLocation is rejected rather than written as JSON null, so callers that need
        // null output must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same spellings as options, so output
        // from toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("address_detail")
        nullableStringAdapter.toJson(writer, value.addressDetail)
        writer.name("address_street")
        nullableStringAdapter.toJson(writer, value.addressStreet)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("country_calling_code")
        nullableStringAdapter.toJson(writer, value.countryCallingCode)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("full_address")
        nullableStringAdapter.toJson(writer, value.fullAddress)
        // locationId is written back under the key id, mirroring how fromJson reads it at position
        // 8.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.locationId)
        writer.name("is_default")
        nullableStringAdapter.toJson(writer, value.isDefault)
        writer.name("is_online")
        nullableStringAdapter.toJson(writer, value.isOnline)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, value.lng)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("province_code")
        nullableStringAdapter.toJson(writer, value.provinceCode)
        writer.name("shop_id")
        nullableStringAdapter.toJson(writer, value.shopId)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopLocation)"
}
