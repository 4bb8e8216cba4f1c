/*
 * Converts SendEmailCodeRequest to and from a JSON object with the required string keys "action"
 * and "email". fromJson matches each name against a prebuilt option table and keeps values in
 * nullable locals. It builds the request only after the object closes, while toJson writes both
 * keys in a fixed order through one shared String adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendEmailCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailCodeRequest>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SendEmailCodeRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SendEmailCodeRequest {
        reader.beginObject()
        var action: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            // An unlisted key gives -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> email = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        return SendEmailCodeRequest(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendEmailCodeRequest?) {
        // A null request throws instead of writing JSON null; wrapping this adapter with
        // nullSafe() handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        this.stringAdapter.toJson(writer, value_.action)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
