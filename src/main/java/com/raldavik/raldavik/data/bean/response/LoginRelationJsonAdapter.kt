/*
 * Reads and writes a LoginRelation as a JSON object with the keys login_type_id and is_default.
 * fromJson puts each value into a nullable local while it scans the keys and builds the object
 * only after endObject, so it can tell a key sent as null from a key left out. toJson writes the
 * two ints in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both keys are required.
 */
class LoginRelationJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRelation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login_type_id", "is_default")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "loginTypeId")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginRelation").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginRelation {
        var loginTypeId: Int? = null
        var isDefault: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once through unexpectedNull, which names both the
                // Kotlin property and the JSON key, for example {"login_type_id":null}.
                0 -> loginTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginTypeId", "login_type_id", reader)
                1 -> isDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here through missingProperty: {"login_type_id":1} with
        // no is_default throws for isDefault. The checks run in argument order, so when both keys
        // are absent the error names loginTypeId.
        return LoginRelation(
            loginTypeId = loginTypeId ?: throw Util.missingProperty("loginTypeId", "login_type_id", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRelation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login_type_id")
        intAdapter.toJson(writer, value_.loginTypeId)
        writer.name("is_default")
        intAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
