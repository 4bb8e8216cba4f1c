/*
 * Reads and writes CartsQuantityRequest as a JSON object holding one optional string, "quantity".
 * It uses Moshi's streaming reader and writer. Both a missing key and an explicit null yield
 * quantity = null, and any other key is skipped.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class CartsQuantityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartsQuantityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity")

  /**
   * This adapter is nullable, so JSON null reads back as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "quantity")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CartsQuantityRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CartsQuantityRequest {
    var quantity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no presence check, so {} produces CartsQuantityRequest(quantity = null).
    return CartsQuantityRequest(
        quantity = quantity
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartsQuantityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    // When quantity is null, Moshi drops the whole pair unless the writer has serializeNulls
    // enabled, in which case it writes "quantity":null.
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
