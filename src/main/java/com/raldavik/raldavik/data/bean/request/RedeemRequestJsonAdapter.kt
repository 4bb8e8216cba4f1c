/*
 * Converts RedeemRequest to and from a JSON object with one required key, voucher_ids, which holds
 * a list of integers. fromJson skips unknown keys and keeps the last value if the key repeats. It
 * throws through Moshi's Util when voucher_ids is explicitly null or missing. toJson writes only
 * that key.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class RedeemRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("voucher_ids")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "voucher_ids")

  /**
   * 35 is the exact length: the 21-character prefix, the 13-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RedeemRequest").append(')') }

  override fun fromJson(reader: JsonReader): RedeemRequest {
    var voucher_ids: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here at once, so a null left after the loop can only mean the
          // key never appeared.
          voucher_ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucher_ids", "voucher_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedeemRequest(
        voucher_ids = voucher_ids ?: throw Util.missingProperty("voucher_ids",
            "voucher_ids", reader)
    )
  }

  /**
   * A null request throws instead of being written as JSON null; the message points callers to the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: RedeemRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucher_ids")
    listOfIntAdapter.toJson(writer, value.voucher_ids)
    writer.endObject()
  }
}
