/*
 * Reads and writes FormDetail as a JSON object holding "field", a list of Field, and "form", a
 * Form. Each member is handed to an adapter that the supplied Moshi resolves, so those adapters
 * decide the inner shape of Field and Form. Both keys must be present with non-null values or
 * reading throws. Unknown names are skipped, and toJson writes the two keys in the order field,
 * form.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FormDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FormDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("field", "form")

    /**
     * Built from the parameterized List<Field> type, so Moshi supplies a list adapter that decodes
     * each element with the Field adapter.
     */
    private val listOfFieldAdapter: JsonAdapter<List<Field>> = moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java), emptySet(),
            "field")

    private val formAdapter: JsonAdapter<Form> = moshi.adapter(Form::class.java, emptySet(),
            "form")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FormDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): FormDetail {
        // Held under a trailing-underscore name, while the error messages below still report the
        // JSON name "field".
        var field_: List<Field>? = null
        var form: Form? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> field_ = listOfFieldAdapter.fromJson(reader)
                        ?: throw unexpectedNull("field_", "field", reader)
                1 -> form = formAdapter.fromJson(reader)
                        ?: throw unexpectedNull("form", "form", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormDetail(
                field = field_ ?: throw missingProperty("field_", "field", reader),
                form = form ?: throw missingProperty("form", "form", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        listOfFieldAdapter.toJson(writer, value_.field)
        writer.name("form")
        formAdapter.toJson(writer, value_.form)
        writer.endObject()
    }
}
