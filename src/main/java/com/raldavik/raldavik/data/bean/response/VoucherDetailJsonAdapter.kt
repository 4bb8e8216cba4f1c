/*
 * Converts VoucherDetail to and from JSON with Moshi, treating all thirteen fields as nullable
 * strings. fromJson walks the object once and matches each key by its index in a prebuilt options
 * table. It fills one local per field and builds the object only after the closing brace. toJson
 * writes every field under its JSON name, in the same order as the options table.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoucherDetail>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this order; for example "price" is index 5 and fills price.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "code", "cover", "describe", "pattern", "price", "status", "tag",
      "product_name", "redeemed_at", "shop_id", "customer_id", "option_group")

  /**
   * One adapter is shared by all thirteen fields because each one is String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(VoucherDetail)"

  /**
   * A missing key leaves its local at null, and a JSON null also yields null, so the two cases
   * give the same result. An empty object gives a VoucherDetail with every field null. A repeated
   * key overwrites its local, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): VoucherDetail {
    var id: String? = null
    var code: String? = null
    var cover: String? = null
    var describe: String? = null
    var pattern: String? = null
    var price: String? = null
    var status: String? = null
    var tag: String? = null
    var productName: String? = null
    var redeemedAt: String? = null
    var shopId: String? = null
    var customerId: String? = null
    var optionGroup: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends that entry to the skip
      // branch.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> cover = nullableStringAdapter.fromJson(reader)
        3 -> describe = nullableStringAdapter.fromJson(reader)
        4 -> pattern = nullableStringAdapter.fromJson(reader)
        5 -> price = nullableStringAdapter.fromJson(reader)
        6 -> status = nullableStringAdapter.fromJson(reader)
        7 -> tag = nullableStringAdapter.fromJson(reader)
        8 -> productName = nullableStringAdapter.fromJson(reader)
        9 -> redeemedAt = nullableStringAdapter.fromJson(reader)
        10 -> shopId = nullableStringAdapter.fromJson(reader)
        11 -> customerId = nullableStringAdapter.fromJson(reader)
        12 -> optionGroup = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the next hasNext and selectName
          // calls would read the unknown value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so construction never fails here, unlike adapters that check for
    // missing properties.
    return VoucherDetail(
        id = id,
        code = code,
        cover = cover,
        describe = describe,
        pattern = pattern,
        price = price,
        status = status,
        tag = tag,
        productName = productName,
        redeemedAt = redeemedAt,
        shopId = shopId,
        customerId = customerId,
        optionGroup = optionGroup,
    )
  }

  /**
   * Rejects a null VoucherDetail instead of writing JSON null. The keys below match the names in
   * options, so the output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: VoucherDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("pattern")
    nullableStringAdapter.toJson(writer, value_.pattern)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("redeemed_at")
    nullableStringAdapter.toJson(writer, value_.redeemedAt)
    writer.name("shop_id")
    nullableStringAdapter.toJson(writer, value_.shopId)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("option_group")
    nullableStringAdapter.toJson(writer, value_.optionGroup)
    writer.endObject()
  }
}
