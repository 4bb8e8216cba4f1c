/*
 * Converts between JSON objects and MemberDiscount values with Moshi, where all four fields are
 * required. fromJson keeps each field in a nullable local that stays unset until its key is read.
 * It fails at once through Util.unexpectedNull if a delegate yields null. After the object closes,
 * it fails through Util.missingProperty for the first field still unset.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

public class MemberDiscountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberDiscount>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "discount_total_amount", "discount_percentage_value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 36 is the exact length: 21 prefix characters, 14 for MemberDiscount and one paren.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MemberDiscount").append(')') }

  public override fun fromJson(reader: JsonReader): MemberDiscount {
    // Null here means the key has not been seen yet, which is how the constructor call below
    // detects a missing key.
    var id: Int? = null
    var name: String? = null
    var discountTotalAmount: String? = null
    var discountPercentageValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error reports both the Kotlin property name and the JSON key, which differ for the
          // two discount fields.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          discountTotalAmount = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("discountTotalAmount", "discount_total_amount", reader)
        }
        3 -> {
          discountPercentageValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("discountPercentageValue", "discount_percentage_value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so for {"id":1,"name":"A"} the error names
    // discount_total_amount, and discount_percentage_value is never checked.
    return MemberDiscount(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      discountTotalAmount = discountTotalAmount ?: throw
          Util.missingProperty("discountTotalAmount", "discount_total_amount", reader),
      discountPercentageValue = discountPercentageValue ?: throw
          Util.missingProperty("discountPercentageValue", "discount_percentage_value", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MemberDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("discount_total_amount")
    stringAdapter.toJson(writer, value_.discountTotalAmount)
    writer.name("discount_percentage_value")
    intAdapter.toJson(writer, value_.discountPercentageValue)
    writer.endObject()
  }
}
