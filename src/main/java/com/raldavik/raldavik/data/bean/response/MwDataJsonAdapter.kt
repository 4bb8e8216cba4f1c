/*
 * Converts MwData to and from a JSON object whose lowercase keys pareq, md and termurl map to the
 * property names. All three fields are required strings. fromJson rejects an explicit null at once
 * and a missing key after endObject, and toJson writes the keys in the same fixed order. One
 * string adapter serves every field.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MwDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MwData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pareq", "md", "termurl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pareQ")

  override fun toString(): String = "GeneratedJsonAdapter(MwData)"

  override fun fromJson(reader: JsonReader): MwData {
    var pareQ: String? = null
    var md: String? = null
    var termUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values, and a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> pareQ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pareQ", "pareq",
            reader)
        1 -> md = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md", "md", reader)
        2 -> termUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termUrl",
            "termurl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwData(
        pareQ = pareQ ?: throw Util.missingProperty("pareQ", "pareq", reader),
        md = md ?: throw Util.missingProperty("md", "md", reader),
        termUrl = termUrl ?: throw Util.missingProperty("termUrl", "termurl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwData?) {
    // Writing a null MwData throws, so wrap the adapter with nullSafe to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pareq")
    stringAdapter.toJson(writer, value_.pareQ)
    writer.name("md")
    stringAdapter.toJson(writer, value_.md)
    writer.name("termurl")
    stringAdapter.toJson(writer, value_.termUrl)
    writer.endObject()
  }
}
