/*
 * Reads and writes FitUpRecommendLists as a JSON object with a single "title" string, using a
 * String adapter from the supplied Moshi. fromJson walks the object's members, keeps the last
 * "title" it sees and skips every other name, then builds the object. toJson writes the same one
 * key back. A null or absent title makes reading throw, and a null value passed to toJson throws
 * instead of writing JSON null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FitUpRecommendListsJsonAdapter(moshi: Moshi) :
        JsonAdapter<FitUpRecommendLists>() {

    /**
     * selectName returns 0 for "title" and -1 for any other name, and the when in fromJson
     * switches on exactly those two results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FitUpRecommendLists").append(')')
    }

    override fun fromJson(reader: JsonReader): FitUpRecommendLists {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FitUpRecommendLists(
                title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitUpRecommendLists?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
