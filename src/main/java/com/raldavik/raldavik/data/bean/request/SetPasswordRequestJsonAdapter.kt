/*
 * Serializes SetPasswordRequest as a one-key JSON object holding "password" and parses it back.
 * The key is required and may not be null, and every other key is skipped.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SetPasswordRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SetPasswordRequest {
        reader.beginObject()
        var password: String? = null
        while (reader.hasNext()) {
            // Only "password" matches (index 0); any other key and its value, even a nested object
            // or array, is passed over by skipValue.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> password = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
            }
        }
        reader.endObject()
        // An object with no "password", such as {}, reaches this point with password still null
        // and throws missingProperty.
        return SetPasswordRequest(
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetPasswordRequest?) {
        // A null request throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
