/*
 * Converts ShelfProductData to and from a JSON object whose three keys, field_name, field_setting
 * and value, are all required and non-null. fromJson gathers them in any order into nullable
 * locals. It rejects an explicit null as soon as it reads one and rejects an absent key once the
 * object is closed. toJson writes the same three keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ShelfProductData].
 */
public class ShelfProductDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShelfProductData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field_name", "field_setting",
            "value")

    /**
     * The same string adapter serves both field_name and value, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldName")
    private val fieldSettingAdapter: JsonAdapter<FieldSetting> =
            moshi.adapter(FieldSetting::class.java, emptySet(), "fieldSetting")

    override fun toString(): String = "GeneratedJsonAdapter(ShelfProductData)"

    override fun fromJson(reader: JsonReader): ShelfProductData {
        var fieldName: String? = null
        var fieldSetting: FieldSetting? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once through unexpectedNull, which reports both the
                    // Kotlin property and the JSON key; if a key repeats, the later value
                    // overwrites the earlier one.
                    fieldName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName", "field_name", reader)
                }
                1 -> {
                    fieldSetting = fieldSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldSetting", "field_setting", reader)
                }
                2 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in this order, so a body that lacks both field_name and value
        // reports only field_name.
        if (fieldName == null) {
            throw Util.missingProperty("fieldName", "field_name", reader)
        } else if (fieldSetting == null) {
            throw Util.missingProperty("fieldSetting", "field_setting", reader)
        } else if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader)
        } else {
            return ShelfProductData(
                fieldName = fieldName,
                fieldSetting = fieldSetting,
                value = value_,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShelfProductData?) {
        // A null value is rejected here; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_name")
        stringAdapter.toJson(writer, value.fieldName)
        writer.name("field_setting")
        fieldSettingAdapter.toJson(writer, value.fieldSetting)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
