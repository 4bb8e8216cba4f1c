/*
 * Reads and writes ProductTrackShipping as a JSON object of four string keys, three required and
 * url optional. fromJson sends each known key, by its index in options, to its adapter, skips
 * unknown keys with their values, and builds the object only after endObject. A required key
 * present as null throws unexpectedNull at once. A required key absent altogether throws
 * missingProperty once the object is consumed, while url may be absent or null. toJson writes the
 * four keys back in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductTrackShippingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTrackShipping>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shipping_order_number",
        "logistics_company_id", "provider", "url")

    /**
     * Serves shipping_order_number, logistics_company_id and provider alike; the name argument is
     * only a label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "shippingOrderNumber")

    /**
     * Only url uses this adapter, so url is the only key that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductTrackShipping").append(')') }

    override fun fromJson(reader: JsonReader): ProductTrackShipping {
        var shippingOrderNumber: String? = null
        var logisticsCompanyId: String? = null
        var provider: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps its last value, and a null here fails before any later keys
                // are read.
                0 -> shippingOrderNumber = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("shippingOrderNumber", "shipping_order_number", reader)
                1 -> logisticsCompanyId = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("logisticsCompanyId", "logistics_company_id", reader)
                2 -> provider = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("provider", "provider", reader)
                3 -> url = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so when several keys are missing the
        // error names shipping_order_number first.
        return ProductTrackShipping(
            shippingOrderNumber = shippingOrderNumber ?:
                    throw Util.missingProperty("shippingOrderNumber", "shipping_order_number", reader),
            logisticsCompanyId = logisticsCompanyId ?:
                    throw Util.missingProperty("logisticsCompanyId", "logistics_company_id", reader),
            provider = provider ?:
                    throw Util.missingProperty("provider", "provider", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductTrackShipping?) {
        if (value == null) {
            // A null value throws; wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipping_order_number")
        this.stringAdapter.toJson(writer, value.shippingOrderNumber)
        writer.name("logistics_company_id")
        this.stringAdapter.toJson(writer, value.logisticsCompanyId)
        writer.name("provider")
        this.stringAdapter.toJson(writer, value.provider)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
