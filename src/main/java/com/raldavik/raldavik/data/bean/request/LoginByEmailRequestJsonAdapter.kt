/*
 * Converts a login request made of an email and a password to and from a JSON object with exactly
 * those two keys, using one shared string adapter for both values. Reading walks the object key by
 * key and skips any key it does not know. Writing emits both keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginByEmailRequest>() {
    /**
     * The index order matters: selectName returns 0 for email and 1 for password, which matches
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    public override fun fromJson(reader: JsonReader): LoginByEmailRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull. A key
                // that never appears fails after the object closes, with missingProperty. If a key
                // repeats, the last value wins.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginByEmailRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginByEmailRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length: 21 characters of prefix, 19 of type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginByEmailRequest").append(')')
    }
}
