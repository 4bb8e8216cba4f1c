/*
 * Maps a JSON object with mw_url and mw_data to ThreeDS and back. The URL goes to a String adapter
 * and the nested object to an MwData adapter, both taken from the supplied Moshi. Both fields are
 * required: reading throws if either is null or missing, and writing throws on a null ThreeDS.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi generated a [JsonAdapter] implementation
 * to serialize and deserialize instances of [ThreeDS]
 * at runtime.
 */
internal class ThreeDSJsonAdapter(moshi: Moshi) : JsonAdapter<ThreeDS>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mw_url", "mw_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "mwUrl")

    private val mwDataAdapter: JsonAdapter<MwData> = moshi.adapter<MwData>(MwData::class.java,
            emptySet(), "mwData")

    public override fun fromJson(reader: JsonReader): ThreeDS {
        var mwUrl: String? = null
        var mwData: MwData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mwUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mwUrl", "mw_url", reader)
                // The MwData adapter consumes the whole nested mw_data value, so the reader comes
                // back to this loop at the next key.
                1 -> mwData = mwDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mwData", "mw_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThreeDS(
                mwUrl = mwUrl ?: throw Util.missingProperty("mwUrl", "mw_url", reader),
                mwData = mwData ?: throw Util.missingProperty("mwData", "mw_data", reader)
        )
    }

    /**
     * Callers that may hold null must wrap this adapter with nullSafe(); otherwise a null value
     * raises NullPointerException before anything is written.
     */
    public override fun toJson(writer: JsonWriter, value: ThreeDS?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mw_url")
        stringAdapter.toJson(writer, value.mwUrl)
        writer.name("mw_data")
        mwDataAdapter.toJson(writer, value.mwData)
        writer.endObject()
    }

    public override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(ThreeDS)": 21 + 7 + 1.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("ThreeDS").append(')')
        }
    }
}
