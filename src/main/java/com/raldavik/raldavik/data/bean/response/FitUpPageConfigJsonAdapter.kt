/*
 * Reads and writes FitUpPageConfig as a JSON object with the keys id, setting, block and
 * system_code. fromJson walks the object's names once, matches each against options by index and
 * fills local slots. Those slots are checked only after endObject, so the order of keys in the
 * input does not matter. toJson names the four keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class FitUpPageConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpPageConfig>() {

    /**
     * The position of each name here is the number matched in fromJson's when branches, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "setting", "block", "system_code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * setting and block share this adapter, so their values come back as whatever Moshi builds for
     * Any, such as maps, lists, strings, doubles or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "setting")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "systemCode")

    override fun toString(): String = "GeneratedJsonAdapter(FitUpPageConfig)"

    override fun fromJson(reader: JsonReader): FitUpPageConfig {
        var id: Int? = null
        var setting: Any? = null
        var block: Any? = null
        var systemCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws at once, while an absent id is caught only
                // when the object is built after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> setting = nullableAnyAdapter.fromJson(reader)
                2 -> block = nullableAnyAdapter.fromJson(reader)
                3 -> systemCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemCode", "system_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FitUpPageConfig(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            setting = setting,
            block = block,
            systemCode = systemCode ?: throw Util.missingProperty("systemCode", "system_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitUpPageConfig?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("setting")
        nullableAnyAdapter.toJson(writer, value.setting)
        writer.name("block")
        nullableAnyAdapter.toJson(writer, value.block)
        writer.name("system_code")
        stringAdapter.toJson(writer, value.systemCode)
        writer.endObject()
    }
}
