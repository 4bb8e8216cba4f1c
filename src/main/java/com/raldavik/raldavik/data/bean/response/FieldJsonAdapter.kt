/*
 * Maps Field to and from a JSON object with the keys status, setting, key and field_column,
 * handing the nested setting and column objects to their own adapters obtained from Moshi. Three
 * keys are required and non-null; only field_column may be null or absent. fromJson collects
 * values in any order and checks for missing required keys after endObject, while toJson writes
 * all four keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

@Suppress("deprecation")
class FieldJsonAdapter(moshi: Moshi) : JsonAdapter<Field>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "setting", "key",
        "field_column")
    /**
     * This adapter is shared by both required string keys, status and key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")
    /**
     * A non-nullable FormSetting delegate; a null setting is turned into an error by the caller in
     * fromJson.
     */
    private val formSettingAdapter: JsonAdapter<FormSetting> =
        moshi.adapter(FormSetting::class.java, emptySet(), "setting")
    private val nullableFieldColumnAdapter: JsonAdapter<FieldColumn?> =
        moshi.adapter(FieldColumn::class.java, emptySet(), "fieldColumn")

    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Field").append(')')
        }

    override fun fromJson(reader: JsonReader): Field {
        reader.beginObject()
        var status: String? = null
        var setting: FormSetting? = null
        var key: String? = null
        var fieldColumn: FieldColumn? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for status, setting or key throws at once, in the branch
                // that reads it, before the rest of the object is read.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                    reader)
                1 -> setting = formSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting",
                    "setting", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                3 -> fieldColumn = nullableFieldColumnAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run left to right, so when several required keys are absent, the error names
        // status first, then setting, then key.
        return Field(status ?: throw Util.missingProperty("status", "status", reader), setting ?:
        throw Util.missingProperty("setting", "setting", reader), key ?: throw Util.missingProperty("key",
            "key", reader), fieldColumn)
    }

    override fun toJson(writer: JsonWriter, field: Field?) {
        if (field == null) {
            // A null value is rejected; use nullSafe() to write a null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, field.status)
        writer.name("setting")
        formSettingAdapter.toJson(writer, field.setting)
        writer.name("key")
        stringAdapter.toJson(writer, field.key)
        writer.name("field_column")
        nullableFieldColumnAdapter.toJson(writer, field.fieldColumn)
        writer.endObject()
    }
}
