/*
 * Converts CouponCodeInfo to and from a JSON object whose only known key is customer_coupon_id,
 * holding a nullable integer. Reading walks the object, keeps that key and discards every other
 * name and value. Writing always emits the key and hands the possibly-null value to the integer
 * adapter.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponCodeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponCodeInfo>() {
  /**
   * Pre-encodes the key so that selectName returns index 0 on a match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer_coupon_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customerCouponId")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CouponCodeInfo").append(')') }

  /**
   * A missing key or a JSON null leaves customerCouponId null; if the key repeats, the last value
   * wins.
   */
  public override fun fromJson(reader: JsonReader): CouponCodeInfo {
    var customerCouponId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerCouponId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CouponCodeInfo(
        customerCouponId = customerCouponId)
  }

  /**
   * A null CouponCodeInfo is rejected, so callers must wrap the adapter with nullSafe() to write
   * nulls.
   */
  public override fun toJson(writer: JsonWriter, value: CouponCodeInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_coupon_id")
    nullableIntAdapter.toJson(writer, value.customerCouponId)
    writer.endObject()
  }
}
