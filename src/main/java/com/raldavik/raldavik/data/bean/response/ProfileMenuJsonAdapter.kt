/*
 * Reads and writes ProfileMenu as a JSON object with "key" and "show". fromJson walks the object's
 * names once and holds each value in a nullable local. It builds the object only after endObject.
 * Both fields are required and non-null: a JSON null throws unexpectedNull as soon as it is read,
 * while an absent field throws missingProperty once the object is closed. Unknown names are
 * skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileMenu>() {
    /**
     * selectName returns the index in this list, 0 for key and 1 for show, so the when branches
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "show")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "show")

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(ProfileMenu)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileMenu").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileMenu {
        var key: String? = null
        var show: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                1 -> show = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"key":"card"} with no show fails here with missingProperty for show.
        return ProfileMenu(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            show = show ?: throw Util.missingProperty("show", "show", reader)
        )
    }

    /**
     * Writes key and then show. A null value is rejected, so nullable fields need a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ProfileMenu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("show")
        intAdapter.toJson(writer, value.show)
        writer.endObject()
    }
}
