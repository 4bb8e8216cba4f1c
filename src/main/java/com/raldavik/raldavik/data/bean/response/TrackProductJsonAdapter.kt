/*
 * Reads and writes TrackProduct for Moshi under the keys product_id, product_cover and quantity,
 * all of which are required. fromJson collects each value into a local, throws as soon as one is
 * explicitly null, and after the object ends throws for any that never appeared before building
 * the instance; toJson writes the three keys in that fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackProductJsonAdapter(moshi: Moshi) : JsonAdapter<TrackProduct>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product_id",
            "product_cover", "quantity")

    /**
     * One string adapter serves both product_id and product_cover.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "quantity")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TrackProduct").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TrackProduct {
        var productId: String? = null
        var productCover: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options or -1 for an unknown key; if a key
            // repeats, the later value overwrites the earlier.
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, a different error from the
                    // missingProperty raised below for an absent key.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "product_id", reader)
                    }
                }
                1 -> {
                    productCover = stringAdapter.fromJson(reader)
                    if (productCover == null) {
                        throw Util.unexpectedNull("productCover", "product_cover", reader)
                    }
                }
                2 -> {
                    // Read through Moshi's Int adapter, so the value must fit an Int.
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so {"product_id":"a","quantity":2} is read to the end and
        // then fails on product_cover.
        if (productId == null) {
            throw Util.missingProperty("productId", "product_id", reader)
        }
        if (productCover == null) {
            throw Util.missingProperty("productCover", "product_cover", reader)
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        }
        return TrackProduct(
                productId = productId,
                productCover = productCover,
                quantity = quantity
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("product_cover")
        stringAdapter.toJson(writer, value_.productCover)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
