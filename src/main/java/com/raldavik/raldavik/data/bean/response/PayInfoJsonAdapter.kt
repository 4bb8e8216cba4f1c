/*
 * Reads and writes PayInfo as a flat JSON object with the keys result, sign, pay_info and
 * sign_type. toJson writes all four keys in that order. fromJson accepts the keys in any order,
 * holding each in a nullable local, and builds PayInfo only after the object ends, so every key
 * must be present with a non-null value. One Boolean adapter and one String adapter from the
 * supplied Moshi convert the values, and the String adapter is shared by all three string fields.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayInfo>() {
    /**
     * A null value throws; wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, `value`: PayInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("pay_info")
        stringAdapter.toJson(writer, value.payInfo)
        writer.name("sign_type")
        stringAdapter.toJson(writer, value.signType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PayInfo {
        var result: Boolean? = null
        var sign: String? = null
        var payInfo: String? = null
        var signType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index is the key's position in options: 0 for result, 1 for sign, 2 for
            // pay_info, 3 for sign_type, and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    result = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)
                }
                1 -> {
                    sign = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sign", "sign", reader)
                }
                2 -> {
                    payInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payInfo", "pay_info", reader)
                }
                3 -> {
                    signType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signType", "sign_type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order; for {"result":true}, the error is about sign
        // first.
        return PayInfo(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
            payInfo = payInfo ?: throw Util.missingProperty("payInfo", "pay_info", reader),
            signType = signType ?: throw Util.missingProperty("signType", "sign_type", reader)
        )
    }

    /**
     * The order of these names fixes the indices in the when above, so reordering them means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "result",
            "sign",
            "pay_info",
            "sign_type")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "result")

    /**
     * This one adapter is reused for sign, pay_info and sign_type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "sign")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PayInfo").append(')')
    }
}
