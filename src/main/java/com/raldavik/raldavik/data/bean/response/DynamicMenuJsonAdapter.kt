/*
 * Reads and writes DynamicMenu as a JSON object with a required module string, a required is_show
 * boolean and an optional data object. The nested object goes to a DynamicMenuData adapter from
 * the same Moshi instance, so that adapter's rules apply inside it. The outer is_show is read as a
 * boolean and the nested one as an integer, so true and 1 are not interchangeable between the two
 * levels. fromJson gathers values in locals and checks the required ones only after the object
 * ends. toJson names all three keys in that order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicMenuJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicMenu>() {
    private val options: JsonReader.Options = JsonReader.Options.of("module", "is_show", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "module")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isShow")

    private val nullableDynamicMenuDataAdapter: JsonAdapter<DynamicMenuData?> = moshi.adapter(DynamicMenuData::class.java, emptySet(), "data")

    override fun toString(): String {
        // 33 is 21 prefix characters plus 11 for DynamicMenu plus 1 closing parenthesis.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("DynamicMenu").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): DynamicMenu? {
        var module: String? = null
        var isShow: Boolean? = null
        var data: DynamicMenuData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    module = stringAdapter.fromJson(reader)
                    if (module == null) {
                        throw Util.unexpectedNull("module", "module", reader)
                    }
                }
                1 -> {
                    isShow = booleanAdapter.fromJson(reader)
                    if (isShow == null) {
                        throw Util.unexpectedNull("isShow", "is_show", reader)
                    }
                }

                // Unlike the other two fields, data has no null check, so an absent key and a JSON
                // null both leave it null.
                2 -> data = nullableDynamicMenuDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (module == null) {
            throw Util.missingProperty("module", "module", reader)
        }
        if (isShow == null) {
            throw Util.missingProperty("isShow", "is_show", reader)
        }

        return DynamicMenu(
            module = module,
            isShow = isShow!!,/*这里不需要判断是否为空*/
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicMenu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("module")
        stringAdapter.toJson(writer, value_.module)
        writer.name("is_show")
        booleanAdapter.toJson(writer, value_.isShow)
        writer.name("data")
        nullableDynamicMenuDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
