/*
 * Reads and writes CustomDetail as a JSON object whose only key is "template", and passes the
 * nested value to the adapter Moshi provides for Template. The template field is required, so
 * fromJson fails both on an explicit null and on a missing key.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val templateAdapter: JsonAdapter<Template> = moshi.adapter(Template::class.java,
      emptySet(), "template")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomDetail").append(')') }

  override fun fromJson(reader: JsonReader): CustomDetail {
    var template: Template? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "template": null throws at once, and the error carries the reader's current
        // JSON path.
        0 -> template = templateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
            "template", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local stays null only when the key never appeared, so that case raises missingProperty
    // instead.
    return CustomDetail(
        template = template ?: throw Util.missingProperty("template", "template", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    templateAdapter.toJson(writer, value.template)
    writer.endObject()
  }
}
