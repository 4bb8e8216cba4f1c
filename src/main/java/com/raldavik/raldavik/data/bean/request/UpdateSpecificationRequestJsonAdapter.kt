/*
 * Converts UpdateSpecificationRequest to and from a JSON object with one required key, "product".
 * The value of that key is read and written by the SpecificationRequest adapter from Moshi.
 * fromJson fills a local slot while scanning the keys and checks that slot only after endObject,
 * so key order does not matter and unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kotlin.collections.emptySet

@Suppress("unused")
class UpdateSpecificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSpecificationRequest>() {
  /**
   * Names are matched by position: index 0 from selectName means "product", so this list and the
   * when branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  private val specificationRequestAdapter: JsonAdapter<SpecificationRequest> =
      moshi.adapter(SpecificationRequest::class.java, emptySet(), "product")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateSpecificationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateSpecificationRequest {
    var product: SpecificationRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product = specificationRequestAdapter.fromJson(reader) ?: throw unexpectedNull("product",
              "product", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing "product" key throws here, after the whole object has been consumed; an explicit
    // null was already rejected in the loop.
    return UpdateSpecificationRequest(
        product = product ?: throw missingProperty("product", "product", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSpecificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("product")
    specificationRequestAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
