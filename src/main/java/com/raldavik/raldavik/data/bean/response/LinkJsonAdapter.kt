/*
 * Adapter for Link in which every key is optional and nullable. Reading fills whichever of id,
 * page, name, url and type appear, leaves the rest null, and never throws for a missing or null
 * value. Unknown keys are skipped. Writing emits all five keys each time, in the order of the
 * options table.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page", "name", "url", "type")
    /**
     * javaObjectType requests the boxed Integer type, whose Moshi adapter accepts JSON null and
     * returns null; the primitive int adapter would throw on null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * One nullable String adapter is shared by page, name, url and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "page")
    override fun fromJson(reader: JsonReader): Link {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var id: Int? = null
        var page: String? = null
        var name: String? = null
        var url: String? = null
        var type: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // No null checks here: a JSON null or an absent key leaves the field null.
                0 -> id = this.nullableIntAdapter.fromJson(_reader)
                1 -> page = this.nullableStringAdapter.fromJson(_reader)
                2 -> name = this.nullableStringAdapter.fromJson(_reader)
                3 -> url = this.nullableStringAdapter.fromJson(_reader)
                4 -> type = this.nullableStringAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return Link(id, page, name, url, type)
    }

    public override fun toString(): String {
        var code: String = "GeneratedJsonAdapter(Link)".toString()
        return code
    }

    public override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go through the nullable adapters as writer.nullValue, so whether such a
        // key appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("page")
        this.nullableStringAdapter.toJson(writer, value_.page)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
