/*
 * Converts SubmitFormRequest to and from a JSON object with the keys form_id and form_data. The
 * integer and the FormData list are handed to adapters obtained from the Moshi instance passed to
 * the constructor. Reading collects each field into a nullable local and builds the object only
 * after the closing brace, so both keys are required and may appear in any order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SubmitFormRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitFormRequest>() {
  /**
   * The position of each name here is what selectName returns in fromJson: 0 for form_id, 1 for
   * form_data, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("form_id", "form_data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "formId")

  private val listOfFormDataAdapter: JsonAdapter<List<FormData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormData::class.java), emptySet(),
      "formData")

  /**
   * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the class
   * name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubmitFormRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SubmitFormRequest {
    var formId: Int? = null
    var formData: List<FormData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated in the input, it is read again and the last value wins. An explicit
        // JSON null fails here, not at the missing-key check after the loop.
        0 -> formId = intAdapter.fromJson(reader) ?: throw unexpectedNull("formId", "form_id",
            reader)
        1 -> formData = listOfFormDataAdapter.fromJson(reader) ?: throw unexpectedNull("formData",
            "form_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitFormRequest(
        formId = formId ?: throw missingProperty("formId", "form_id", reader),
        formData = formData ?: throw missingProperty("formData", "form_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitFormRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("form_id")
    intAdapter.toJson(writer, value_.formId)
    writer.name("form_data")
    listOfFormDataAdapter.toJson(writer, value_.formData)
    writer.endObject()
  }
}
