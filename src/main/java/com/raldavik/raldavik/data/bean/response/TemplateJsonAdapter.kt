/*
 * Reads and writes Template objects as JSON through three delegate adapters from the given Moshi:
 * one for strings, one for ints and one for a nullable HomeFitUpSetting. fromJson walks the object
 * once and stores each recognised key in a nullable local. After endObject it checks that the five
 * required fields were seen, while setting is optional. toJson emits all six keys in declaration
 * order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi generated a [JsonAdapter] implementation
 * to serialize and deserialize instances of [Template]
 * at runtime.
 */
internal class TemplateJsonAdapter(moshi: Moshi) : JsonAdapter<Template>() {
    /**
     * selectName returns the index of the matched name, so branches 0 to 5 in fromJson line up
     * with describe, id, more, status, title and setting; reordering this list without the
     * branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("describe", "id", "more",
            "status", "title", "setting")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "describe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableHomeFitUpSettingAdapter: JsonAdapter<HomeFitUpSetting?> =
            moshi.adapter<HomeFitUpSetting?>(HomeFitUpSetting::class.java, emptySet(), "setting")

    public override fun fromJson(reader: JsonReader): Template {
        var describe: String? = null
        // The boxed Int? lets null mean that the key has not been read yet, which keeps it apart
        // from a real 0.
        var id: Int? = null
        var more: String? = null
        var status: Int? = null
        var title: String? = null
        var setting: HomeFitUpSetting? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("describe", "describe", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> more = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("more", "more", reader)
                3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // There is no null check here, so both a JSON null and an absent setting key leave
                // setting null in the result.
                5 -> setting = nullableHomeFitUpSettingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Template(
                describe = describe ?: throw Util.missingProperty("describe",
                        "describe", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                more = more ?: throw Util.missingProperty("more", "more", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                setting = setting
        )
    }

    public override fun toJson(writer: JsonWriter, value: Template?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("describe")
        stringAdapter.toJson(writer, value.describe)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("more")
        stringAdapter.toJson(writer, value.more)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("setting")
        // A null setting is written as a JSON null; whether the setting key stays in the output
        // then depends on the writer's serializeNulls flag.
        nullableHomeFitUpSettingAdapter.toJson(writer, value.setting)
        writer.endObject()
    }

    public override fun toString(): String {
        // 30 is the exact length of "GeneratedJsonAdapter(Template)": 21 + 8 + 1.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Template").append(')')
        }
    }
}
