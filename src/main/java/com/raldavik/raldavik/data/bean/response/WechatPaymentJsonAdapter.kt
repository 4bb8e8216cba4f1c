/*
 * Converts WechatPayment to and from a JSON object with seven string keys, all required and none
 * nullable. fromJson matches each key against the options table, stores it in a nullable local and
 * throws at once on an explicit null. After the object ends, any local that is still null means
 * its key was absent, and missingProperty throws. toJson writes every field in the same key order
 * through one shared String adapter, mapping the Package property back to package.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WechatPaymentJsonAdapter(moshi: Moshi): JsonAdapter<WechatPayment>() {

    /**
     * Indexes 0 to 6 follow this list and drive the when in fromJson; package is at 6 and fills
     * the Package local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "appid", "noncestr", "partnerid", "prepayid", "sign", "timestamp",
            "package")

    /**
     * One String adapter serves all seven fields; the third argument only names the field in
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "appid")

    /**
     * Returns the fixed label GeneratedJsonAdapter(WechatPayment); 35 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("WechatPayment").append(')') }

    override fun fromJson(reader: JsonReader): WechatPayment {
        var appid: String? = null
        var noncestr: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var sign: String? = null
        var timestamp: String? = null
        var Package: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value, so extra fields in
            // the payload do not fail parsing; a repeated known key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    appid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appid", "appid",
                            reader)
                }
                1 -> {
                    noncestr = stringAdapter.fromJson(reader) ?: throw unexpectedNull("noncestr",
                            "noncestr", reader)
                }
                2 -> {
                    partnerid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("partnerid",
                            "partnerid", reader)
                }
                3 -> {
                    prepayid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prepayid",
                            "prepayid", reader)
                }
                4 -> {
                    sign = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sign", "sign",
                            reader)
                }
                5 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
                            "timestamp", reader)
                }
                6 -> {
                    // The error for a null package names the property Package and the key package,
                    // so the message shows both spellings.
                    Package = stringAdapter.fromJson(reader) ?: throw unexpectedNull("Package",
                            "package", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input that has the other six keys but lacks sign gets through the loop and
        // throws here, naming sign as missing.
        return WechatPayment(
                appid = appid ?: throw missingProperty("appid", "appid", reader),
                noncestr = noncestr ?: throw missingProperty("noncestr", "noncestr", reader),
                partnerid = partnerid ?: throw missingProperty("partnerid", "partnerid", reader),
                prepayid = prepayid ?: throw missingProperty("prepayid", "prepayid", reader),
                sign = sign ?: throw missingProperty("sign", "sign", reader),
                timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
                Package = Package ?: throw missingProperty("Package", "package", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: WechatPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appid")
        stringAdapter.toJson(writer, value_.appid)
        writer.name("noncestr")
        stringAdapter.toJson(writer, value_.noncestr)
        writer.name("partnerid")
        stringAdapter.toJson(writer, value_.partnerid)
        writer.name("prepayid")
        stringAdapter.toJson(writer, value_.prepayid)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("package")
        // Every property is a non-null String, so each of the seven keys is written every time, in
        // the same order as options.
        stringAdapter.toJson(writer, value_.Package)
        writer.endObject()
    }
}
