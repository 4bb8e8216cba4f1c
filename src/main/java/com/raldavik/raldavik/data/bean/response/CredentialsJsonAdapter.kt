/*
 * Converts Credentials to and from a JSON object keyed AccessKeyId, AccessKeySecret and
 * SecurityToken. fromJson reads keys in any order through the options table and holds each value
 * in a local. It builds Credentials only after the object closes, so all three keys must be
 * present with non-null strings. toJson writes the same three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CredentialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Credentials>() {
    /**
     * Position in this list is the index selectName returns, so the order must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "AccessKeyId",
            "AccessKeySecret",
            "SecurityToken",
        )

    /**
     * This one string adapter is shared by all three keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessKeyId",
        )

    /**
     * Capacity 33 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 11 for
     * "Credentials" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Credentials").append(')')
    }

    override fun fromJson(reader: JsonReader): Credentials {
        reader.beginObject()
        var accessKeyId: String? = null
        var accessKeySecret: String? = null
        var securityToken: String? = null
        while (reader.hasNext()) {
            // A key that is not in the options table yields -1.
            val selectedName: Int = reader.selectName(options)
            when (selectedName) {
                -1 -> {
                    // The unknown name and its whole value are both consumed, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here at once, before the rest of the object is read;
                // if a key appears twice, the later value replaces the earlier one.
                0 -> accessKeyId =
                    stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "accessKeyId",
                        "AccessKeyId",
                        reader,
                    )

                1 -> accessKeySecret =
                    stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "accessKeySecret",
                        "AccessKeySecret",
                        reader,
                    )

                2 -> securityToken =
                    stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "securityToken",
                        "SecurityToken",
                        reader,
                    )
            }
        }
        // Missing keys are only detected after the object ends. The checks run in argument order,
        // so when several keys are absent the error names AccessKeyId first.
        reader.endObject()
        return Credentials(
            accessKeyId =
                accessKeyId ?: throw Util.missingProperty(
                    "accessKeyId",
                    "AccessKeyId",
                    reader,
                ),
            accessKeySecret =
                accessKeySecret ?: throw Util.missingProperty(
                    "accessKeySecret",
                    "AccessKeySecret",
                    reader,
                ),
            securityToken =
                securityToken ?: throw Util.missingProperty(
                    "securityToken",
                    "SecurityToken",
                    reader,
                ),
        )
    }

    /**
     * Null is rejected rather than written as JSON null, so callers that need nullable values must
     * wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value: Credentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AccessKeyId")
        stringAdapter.toJson(writer, value.accessKeyId)
        writer.name("AccessKeySecret")
        stringAdapter.toJson(writer, value.accessKeySecret)
        writer.name("SecurityToken")
        stringAdapter.toJson(writer, value.securityToken)
        writer.endObject()
    }
}
