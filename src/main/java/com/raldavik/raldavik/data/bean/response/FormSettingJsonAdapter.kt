/*
 * Reads and writes FormSetting, whose three properties are all nullable, so no key in the JSON
 * object is required and no null value causes an error. The JSON names "maxlength" and
 * "input_type" map to the properties maxLength and inputType, and toJson writes those same JSON
 * names back. Unknown names are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FormSettingJsonAdapter(moshi: Moshi) : JsonAdapter<FormSetting>() {

    private val options: JsonReader.Options = JsonReader.Options.of("required",
            "maxlength", "input_type")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which can read and write null
     * instead of rejecting it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "required")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "maxLength")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FormSetting").append(')')
    }

    override fun fromJson(reader: JsonReader): FormSetting {
        var required: Int? = null
        var maxLength: String? = null
        var inputType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value wins, because each match simply
                // reassigns the variable.
                0 -> required = nullableIntAdapter.fromJson(reader)
                1 -> maxLength = nullableStringAdapter.fromJson(reader)
                2 -> inputType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every absent key stays null, so an empty object {} gives FormSetting(null, null, null).
        return FormSetting(
                required = required,
                maxLength = maxLength,
                inputType = inputType
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("required")
        nullableIntAdapter.toJson(writer, value_.required)
        writer.name("maxlength")
        nullableStringAdapter.toJson(writer, value_.maxLength)
        writer.name("input_type")
        nullableStringAdapter.toJson(writer, value_.inputType)
        writer.endObject()
    }
}
