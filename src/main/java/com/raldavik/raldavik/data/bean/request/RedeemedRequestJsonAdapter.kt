/*
 * Converts RedeemedRequest to and from a JSON object with one optional key, detail_voucher_ids, a
 * list of strings. fromJson accepts both a missing key and an explicit null, and in either case
 * detailVoucherIds ends up null. Unknown keys are skipped. toJson always names the key and passes
 * the list, null or not, to the list adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class RedeemedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("detail_voucher_ids")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "detailVoucherIds")

  /**
   * 37 is the 21-character prefix, plus the 15-character class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RedeemedRequest").append(')') }

  override fun fromJson(reader: JsonReader): RedeemedRequest {
    var detailVoucherIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check is made here, unlike the required fields elsewhere, so JSON null is
          // stored as is.
          detailVoucherIds = nullableListOfStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading never fails for a missing key, because the constructor takes the possibly null list
    // directly.
    return RedeemedRequest(
        detailVoucherIds = detailVoucherIds
    )
  }

  override fun toJson(writer: JsonWriter, value: RedeemedRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail_voucher_ids")
    nullableListOfStringAdapter.toJson(writer, value.detailVoucherIds)
    writer.endObject()
  }
}
