/*
 * Converts VoucherCount objects to and from a JSON object with two integer keys, unused and used,
 * through one Int adapter taken from Moshi for both. fromJson requires both keys with non-null
 * values and skips any other key, while toJson writes both keys in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherCountJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherCount>() {
    /**
     * selectName returns 0 for "unused" and 1 for "used", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unused", "used")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "unused")

    /**
     * 34 is the exact result length: 21 for "GeneratedJsonAdapter(" plus 12 for "VoucherCount"
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VoucherCount").append(')') }

    /**
     * For {"unused": 3, "used": 1, "extra": true} this returns unused 3 and used 1; {"unused": 3}
     * alone throws from missingProperty for "used", and "used": null throws from unexpectedNull
     * while reading.
     */
    override fun fromJson(reader: JsonReader): VoucherCount {
        var unused: Int? = null
        var used: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unused = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unused",
                    "unused", reader)
                1 -> used = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used",
                    "used", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()

        return VoucherCount(
            unused = unused ?: throw Util.missingProperty("unused", "unused", reader),
            used = used ?: throw Util.missingProperty("used", "used", reader)
        )
    }

    /**
     * A null value raises NullPointerException rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VoucherCount?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unused")
        intAdapter.toJson(writer, value.unused)
        writer.name("used")
        intAdapter.toJson(writer, value.used)
        writer.endObject()
    }
}
