/*
 * Converts NoShippingProduct to and from a JSON object whose snake_case keys product_id,
 * product_cover and product_quantity map to camelCase properties. All three are required and
 * non-null. fromJson selects each key by index and skips unknown keys. It throws, naming both the
 * property and the JSON key, when a value is null or missing. toJson writes the keys back in the
 * same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoShippingProductJsonAdapter(moshi: Moshi) : JsonAdapter<NoShippingProduct>() {
    /**
     * This order fixes the selectName indexes 0 to 2 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "product_cover", "product_quantity")
    /**
     * The last argument only labels error messages; this one String adapter serves both productId
     * and productCover.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productQuantity")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NoShippingProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): NoShippingProduct {
        reader.beginObject()
        var productId: String? = null
        var productCover: String? = null
        var productQuantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first name passed is the Kotlin property and the second the JSON key, so the
                // error reports both.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> productCover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCover", "product_cover", reader)
                2 -> productQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productQuantity", "product_quantity", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return NoShippingProduct(
            productId ?: throw Util.missingProperty("productId", "product_id", reader),
            productCover ?: throw Util.missingProperty("productCover", "product_cover", reader),
            productQuantity ?: throw Util.missingProperty("productQuantity", "product_quantity", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoShippingProduct?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product_id"); stringAdapter.toJson(writer, value_.productId)
        writer.name("product_cover"); stringAdapter.toJson(writer, value_.productCover)
        writer.name("product_quantity"); intAdapter.toJson(writer, value_.productQuantity)
        writer.endObject()
    }
}
