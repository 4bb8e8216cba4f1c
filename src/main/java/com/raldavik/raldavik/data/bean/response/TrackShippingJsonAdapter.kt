/*
 * Reads and writes TrackShipping for Moshi: a details list of TrackProduct and a shipping object
 * of ProductTrackShipping, both required. Each nested value goes to the adapter moshi supplies for
 * its type, so errors inside a product or the shipping object surface from those adapters while
 * this one handles only presence and null checks.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackShippingJsonAdapter(moshi: Moshi) : JsonAdapter<TrackShipping>() {

    private val options: JsonReader.Options = JsonReader.Options.of("details",
            "shipping")

    /**
     * Only the list must be non-null; the element type is nullable, so a null entry inside details
     * is kept as null.
     */
    private val listOfTrackProductAdapter: JsonAdapter<MutableList<TrackProduct?>?> = moshi.adapter<MutableList<TrackProduct?>?>(Types.newParameterizedType(MutableList::class.java, TrackProduct::class.java), emptySet(), "details")

    private val productTrackShippingAdapter: JsonAdapter<ProductTrackShipping> = moshi.adapter<ProductTrackShipping>(ProductTrackShipping::class.java, emptySet(), "shipping")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("TrackShipping").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TrackShipping {
        var details: MutableList<TrackProduct?>? = null
        var shipping: ProductTrackShipping? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    details = listOfTrackProductAdapter.fromJson(reader)
                    // An empty array is accepted here; only null fails.
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader)
                    }
                }
                1 -> {
                    shipping = productTrackShippingAdapter.fromJson(reader)
                    if (shipping == null) {
                        throw Util.unexpectedNull("shipping", "shipping", reader)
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
        // Reaching this point with details unset means the key never appeared, e.g. an object
        // holding only shipping.
        if (details == null) {
            throw Util.missingProperty("details", "details", reader)
        }
        if (shipping == null) {
            throw Util.missingProperty("shipping", "shipping", reader)
        }
        return TrackShipping(
                details = details,
                shipping = shipping
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackShipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order details, shipping, whatever order they were read in.
        writer.beginObject()
        writer.name("details")
        listOfTrackProductAdapter.toJson(writer, value_.details)
        writer.name("shipping")
        productTrackShippingAdapter.toJson(writer, value_.shipping)
        writer.endObject()
    }
}
