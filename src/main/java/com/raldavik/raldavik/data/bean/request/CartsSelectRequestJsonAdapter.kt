/*
 * Maps CartsSelectRequest to and from a JSON object with one optional "status" string. fromJson
 * walks the object's names, keeps the last "status" value it sees and skips any other key. It
 * builds the request after endObject, so an absent status and a null status both come through as
 * null.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class CartsSelectRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartsSelectRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * A nullable String adapter: reading JSON null gives null, and writing null defers to the
   * writer's null handling.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartsSelectRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CartsSelectRequest {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must run before construction so the reader has consumed the closing brace and is
    // positioned for whatever encloses this object.
    reader.endObject()
    return CartsSelectRequest(
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartsSelectRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
