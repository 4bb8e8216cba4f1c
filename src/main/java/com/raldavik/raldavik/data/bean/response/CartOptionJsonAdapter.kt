/*
 * Converts one cart option JSON object, made of two string ids and an integer quantity, to and
 * from a CartOption. All three keys are required on read: fromJson stops with an error if any is
 * null or missing, and toJson always writes all three.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CartOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartOption>() {
  /**
   * The position of each name is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("option_group_id",
      "option_group_item_id", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionGroupId")

  /**
   * Uses primitive int, so a JSON null quantity comes back as null and is rejected below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CartOption").append(')') }

  public override fun fromJson(reader: JsonReader): CartOption {
    var optionGroupId: String? = null
    var optionGroupItemId: String? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> optionGroupId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optionGroupId", "option_group_id", reader)
        1 -> optionGroupItemId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optionGroupItemId", "option_group_item_id",
                reader)
        // For example, {"quantity": null} fails here, while {} fails at construction with
        // missingProperty for option_group_id, the first field checked.
        2 -> quantity = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantity", "quantity", reader)
        else -> {
          // Unknown keys are skipped with their values instead of causing an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartOption(
        optionGroupId = optionGroupId ?: throw Util.missingProperty("optionGroupId",
            "option_group_id", reader),
        optionGroupItemId = optionGroupItemId ?: throw Util.missingProperty(
            "optionGroupItemId", "option_group_item_id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  /**
   * Keys come out in a fixed order, whatever order they had when read.
   */
  public override fun toJson(writer: JsonWriter, value_: CartOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option_group_id")
    stringAdapter.toJson(writer, value_.optionGroupId)
    writer.name("option_group_item_id")
    stringAdapter.toJson(writer, value_.optionGroupItemId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
