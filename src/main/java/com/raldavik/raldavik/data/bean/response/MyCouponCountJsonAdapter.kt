/*
 * Converts MyCouponCount to and from a JSON object with three required integer keys: expired,
 * unused and used. fromJson matches each key by index and reads it through one shared Int adapter.
 * Unknown keys are skipped, and the object is built only after the closing brace. toJson writes
 * the same three keys in fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyCouponCountJsonAdapter(moshi: Moshi) : JsonAdapter<MyCouponCount>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order, so the when branches below
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expired", "unused", "used")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expired")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MyCouponCount").append(')')
    }

    override fun fromJson(reader: JsonReader): MyCouponCount {
        reader.beginObject()
        var expired: Int? = null
        var unused: Int? = null
        var used: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with the field name instead of being treated as absent.
                0 -> expired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired", "expired", reader)
                1 -> unused = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unused", "unused", reader)
                2 -> used = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared throws here; for example, {"expired":1,"used":2} fails on
        // unused.
        return MyCouponCount(
            expired ?: throw Util.missingProperty("expired", "expired", reader),
            unused ?: throw Util.missingProperty("unused", "unused", reader),
            used ?: throw Util.missingProperty("used", "used", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyCouponCount?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expired"); intAdapter.toJson(writer, value_.expired)
        writer.name("unused"); intAdapter.toJson(writer, value_.unused)
        writer.name("used"); intAdapter.toJson(writer, value_.used)
        writer.endObject()
    }
}
