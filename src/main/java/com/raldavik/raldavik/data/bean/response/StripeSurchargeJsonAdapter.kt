/*
 * Converts StripeSurcharge to and from a JSON object with two required numeric keys,
 * surcharge_percentage and surcharge_amount. A single double adapter reads and writes both.
 * Reading fails on a null value as soon as it is met and on a missing key once the object is
 * closed. Unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StripeSurchargeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StripeSurcharge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("surcharge_percentage",
            "surcharge_amount")

    /**
     * Obtained for the primitive double type and shared by both fields, since they have the same
     * type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "surchargePercentage")

    override fun fromJson(reader: JsonReader): StripeSurcharge {
        // Boxed so that null can mean the key has not been seen yet.
        var surchargePercentage: Double? = null
        var surchargeAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    surchargePercentage = doubleAdapter.fromJson(reader)
                    if (surchargePercentage == null) {
                        throw Util.unexpectedNull("surchargePercentage",
                                "surcharge_percentage", reader)
                    }
                }
                1 -> {
                    surchargeAmount = doubleAdapter.fromJson(reader)
                    if (surchargeAmount == null) {
                        throw Util.unexpectedNull("surchargeAmount",
                                "surcharge_amount", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws if its key never appeared. Arguments are evaluated in order, so a
        // missing percentage is reported before a missing amount.
        return StripeSurcharge(
                surchargePercentage = surchargePercentage ?: throw Util.missingProperty("surchargePercentage",
                        "surcharge_percentage", reader),
                surchargeAmount = surchargeAmount ?: throw Util.missingProperty("surchargeAmount",
                        "surcharge_amount", reader)
        )
    }

    /**
     * Refuses a null value and writes both numbers under the same snake_case names that options
     * reads.
     */
    override fun toJson(writer: JsonWriter, value_: StripeSurcharge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surcharge_percentage")
        doubleAdapter.toJson(writer, value_.surchargePercentage)
        writer.name("surcharge_amount")
        doubleAdapter.toJson(writer, value_.surchargeAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StripeSurcharge)"
}
