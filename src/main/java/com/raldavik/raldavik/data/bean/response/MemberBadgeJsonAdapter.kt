/*
 * Converts MemberBadge to and from a JSON object with the keys id, icon and name. Three delegate
 * adapters carry the null rules: a non-null int adapter for id, a nullable string adapter for icon
 * and a non-null string adapter for name. fromJson accepts the keys in any order, stores them in
 * nullable locals and validates them after endObject. toJson always writes id, icon and name in
 * that order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * id and name are required; icon may be absent or null.
 */
class MemberBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<MemberBadge>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MemberBadge").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberBadge {
        var id: Int? = null
        var icon: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id or name fails at its key with unexpectedNull, while a null icon is
                // kept as null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order: {"icon":"a"} fails on id first, {"id":3}
        // fails on name, and {"id":3,"name":"Gold"} gives MemberBadge(3, null, "Gold").
        return MemberBadge(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            icon = icon,
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
