/*
 * Converts between JSON objects and Language values, requiring all three properties, code, primary
 * and text, to be present and non-null. fromJson matches keys by index against options, reads each
 * value through a non-null adapter, skips unknown keys and throws on a null or absent property;
 * toJson writes the three back in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Language>() {

    /**
     * The index order here must match the when branches 0 to 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "primary",
        "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * Int::class.java gives the primitive int type, whose adapter does not produce null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "primary")

    /**
     * The capacity 30 is 21 characters for "GeneratedJsonAdapter(", plus 8 for "Language", plus 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Language").append(')')
    }

    override fun fromJson(reader: JsonReader): Language {
        var code: String? = null
        var primary: Int? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three properties throws at once, naming the property
                // and the reader's path.
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }

                1 -> {
                    primary = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
                            "primary", reader)
                }

                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported by missingProperty only after the whole object has been read;
        // a repeated key keeps its last value.
        return Language(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * A null value is rejected; all three properties are non-null, so each is always written.
     */
    override fun toJson(writer: JsonWriter, value: Language?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("primary")
        intAdapter.toJson(writer, value.primary)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.endObject()
    }
}
