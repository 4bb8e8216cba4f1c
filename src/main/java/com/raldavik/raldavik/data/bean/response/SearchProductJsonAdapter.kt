/*
 * Maps SearchProduct to and from a JSON object with the keys id, image, price and title, all
 * required and non-null. fromJson collects values into nullable locals in whatever order the keys
 * arrive, then builds the product after the object closes. toJson writes the four keys in that
 * fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchProductJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image",
      "price", "title")

  /**
   * Used for id; Moshi's Int adapter rejects a number with a fractional part, such as 3.5, instead
   * of truncating it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One string adapter is shared by image, price and title, so price is kept as a String rather
   * than converted to a number.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchProduct").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchProduct {
    var id: Int? = null
    var image: String? = null
    var price: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If several keys are missing, the error names the first of them in id, image, price, title
    // order.
    return SearchProduct(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchProduct?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
