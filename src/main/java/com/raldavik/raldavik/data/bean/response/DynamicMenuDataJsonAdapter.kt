/*
 * Reads and writes DynamicMenuData as a JSON object whose single required key, is_show, holds an
 * integer. fromJson keeps the value in a nullable local while it scans keys and skips unknown
 * ones, then builds the object once the object closes. toJson writes the one key back.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicMenuDataJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicMenuData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_show")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isShow")

    override fun toString(): String {
        // 37 is 21 prefix characters plus 15 for DynamicMenuData plus 1 closing parenthesis, so
        // the builder never grows.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("DynamicMenuData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DynamicMenuData? {
        var isShow: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isShow = intAdapter.fromJson(reader)
                    if (isShow == null) {
                        // A JSON null such as {"is_show": null} fails here rather than at the
                        // missing-key check below.
                        throw Util.unexpectedNull("isShow", "is_show", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (isShow == null) {//因为使用intAdapter，不能为空，所以跳错
            throw Util.missingProperty("isShow", "is_show", reader)
        }
        return DynamicMenuData(
            isShow = isShow!!/*这里不需要判断是否为空*/
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicMenuData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show")
        // The number is written unchanged, so a value read as 2 is written back as 2, even though
        // showMemberNameIcon treats it like 0.
        intAdapter.toJson(writer, value_.isShow)
        writer.endObject()
    }
}
