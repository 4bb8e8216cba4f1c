/*
 * Converts BindEmailPasswordRequest to and from JSON, using three required string keys: email,
 * code and password. While reading, fromJson throws as soon as any of them holds a JSON null.
 * After the object ends, it throws for the first one that is missing. Unknown keys are skipped.
 * toJson writes the three values in the same order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindEmailPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindEmailPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code",
            "password")

    /**
     * One non-null String adapter is shared by all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    /**
     * The capacity of 46 is 21 characters for "GeneratedJsonAdapter(", 24 for
     * "BindEmailPasswordRequest" and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BindEmailPasswordRequest").append(')') }

    override fun fromJson(reader: JsonReader): BindEmailPasswordRequest {
        var email0: String? = null
        var code1: String? = null
        var password2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
          0 -> {
                  // A null value aborts at once, even if the same key appears again later with a
                  // valid string.
                  email0 = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("email", "email", reader)
              }
          1 -> {
                  code1 = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("code", "code", reader)
              }
          2 -> {
                  password2 = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("password", "password", reader)
              }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so if both email and code are absent, the error
        // names email.
        return BindEmailPasswordRequest(
            email = email0 ?: throw Util.missingProperty("email", "email", reader),
            code = code1 ?: throw Util.missingProperty("code", "code", reader),
            password = password2 ?: throw
                Util.missingProperty("password", "password", reader)
        )
    }

    /**
     * Writing a null object throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BindEmailPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
