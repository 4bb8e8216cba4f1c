/*
 * Converts a DeductionRule to and from a JSON object with two required string keys, price and
 * points. fromJson fills a local for each key and then checks both before it constructs the rule.
 * toJson writes price and then points.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DeductionRuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeductionRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "points")

    /**
     * A single non-null String adapter serves both fields, since neither may be null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "price")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeductionRule").append(')')
    }

    override fun fromJson(reader: JsonReader): DeductionRule {
        var price: String? = null
        var points: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"price":"10","points":null} passes here but then throws
                // unexpectedNull on points.
                0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                    reader)
                1 -> points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                    "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // price is checked first, so when both keys are missing the error names price.
        return DeductionRule(
            price = price ?: throw Util.missingProperty("price", "price", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeductionRule?) {
        // Writing a null rule is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("points")
        stringAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
