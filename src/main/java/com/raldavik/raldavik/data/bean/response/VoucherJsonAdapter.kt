/*
 * Converts Voucher to and from JSON with Moshi, where id is a required Int and the other nine
 * fields are nullable strings. fromJson matches keys by their index in options, keeps the last
 * value of a repeated key and skips unknown keys. It builds the Voucher only after endObject, at
 * which point it checks that id was seen. toJson writes the ten keys in the same order as options.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class VoucherJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Voucher>() {
  @Volatile
  private var constructorRef: Constructor<Voucher>? = null

  /**
   * The index of each name here must match the when branches in fromJson; for example
   * "product_name" is 6 and fills productName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "cover",
      "option_group", "pattern", "price", "product_name", "redeemed_at", "status", "tag")

  /**
   * Used only for id, whose JSON value must be a number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by the nine String? fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(Voucher)"

  override fun fromJson(reader: JsonReader): Voucher {
    var id: Int? = null
    var code: String? = null
    var cover: String? = null
    var optionGroup: String? = null
    var pattern: String? = null
    var price: String? = null
    var productName: String? = null
    var redeemedAt: String? = null
    var status: String? = null
    var tag: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull, which names both the Kotlin property and the
        // JSON key, instead of storing null.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> cover = nullableStringAdapter.fromJson(reader)
        3 -> optionGroup = nullableStringAdapter.fromJson(reader)
        4 -> pattern = nullableStringAdapter.fromJson(reader)
        5 -> price = nullableStringAdapter.fromJson(reader)
        6 -> productName = nullableStringAdapter.fromJson(reader)
        7 -> redeemedAt = nullableStringAdapter.fromJson(reader)
        8 -> status = nullableStringAdapter.fromJson(reader)
        9 -> tag = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no id key appeared, id is still null and missingProperty is thrown. So {"code":"A1"}
    // fails, while {"id":3} gives a Voucher with every other field null.
    return Voucher(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code,
        cover = cover,
        optionGroup = optionGroup,
        pattern = pattern,
        price = price,
        productName = productName,
        redeemedAt = redeemedAt,
        status = status,
        tag = tag,
    )
  }

  /**
   * Rejects a null Voucher; id is written through intAdapter and the rest through the string
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Voucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("option_group")
    nullableStringAdapter.toJson(writer, value_.optionGroup)
    writer.name("pattern")
    nullableStringAdapter.toJson(writer, value_.pattern)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("redeemed_at")
    nullableStringAdapter.toJson(writer, value_.redeemedAt)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
