/*
 * Maps a VariantItem to and from a flat JSON object with six string keys and two int keys.
 * fromJson matches names through the options table into nullable locals and constructs the
 * VariantItem after the closing brace. It fails if any key is absent or a string key holds null.
 * toJson writes all eight keys back in the same order. Both field adapters are fetched from the
 * Moshi instance when this adapter is built.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VariantItemJsonAdapter(moshi: Moshi) : JsonAdapter<VariantItem>() {
  /**
   * The when in fromJson relies on these positions: "variant_group_id" is 3 and "product_id" is 5,
   * so the list and the branches must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position_id",
      "variant_group_id", "sort", "product_id", "create_account_id", "update_account_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  /**
   * Serves only the two account ids; every other field, including product_id and variant_group_id,
   * goes through stringAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "create_account_id")

  /**
   * 33 is 21 characters for "GeneratedJsonAdapter(", 11 for "VariantItem" and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VariantItem").append(')') }

  /**
   * Reading must start at a JSON object; each key seen sets its local, and a key seen twice keeps
   * the later value.
   */
  override fun fromJson(reader: JsonReader): VariantItem {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var positionId: String? = null
    var variantGroupId: String? = null
    var sort: String? = null
    var productId: String? = null
    var createAccountId: Int? = null
    var updateAccountId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it and its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For a string key, JSON null stops parsing here; for example {"product_id":null} fails in
        // branch 5 rather than at the constructor.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> positionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positionId", "position_id", reader)
        3 -> variantGroupId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variantGroupId", "variant_group_id", reader)
        4 -> sort = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sort", "sort", reader)
        5 -> productId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "product_id", reader)
        6 -> createAccountId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("create_account_id", "create_account_id", reader)
        7 -> updateAccountId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateAccountId", "update_account_id", reader)
      }
    }
    // Has to run before the presence checks so the whole object, including skipped unknown keys,
    // is consumed.
    reader.endObject()
    // Absent keys leave their locals null and each ?: throws missingProperty; when several are
    // missing, only the first in this argument order (id, name, position_id, and so on) is
    // reported.
    return VariantItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        positionId = positionId ?: throw Util.missingProperty("positionId",
            "position_id", reader),
        variantGroupId = variantGroupId ?: throw Util.missingProperty("variantGroupId",
            "variant_group_id", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id",
            reader),
        create_account_id = createAccountId ?: throw Util.missingProperty("create_account_id", "create_account_id", reader),
        updateAccountId = updateAccountId ?: throw Util.missingProperty("updateAccountId",
            "update_account_id", reader)
    )
  }

  /**
   * A null value throws NullPointerException instead of writing JSON null; otherwise every key is
   * written on each call, in the order of options.
   */
  override fun toJson(writer: JsonWriter, value: VariantItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("position_id")
    stringAdapter.toJson(writer, value.positionId)
    writer.name("variant_group_id")
    stringAdapter.toJson(writer, value.variantGroupId)
    writer.name("sort")
    stringAdapter.toJson(writer, value.sort)
    writer.name("product_id")
    stringAdapter.toJson(writer, value.productId)
    writer.name("create_account_id")
    intAdapter.toJson(writer, value.create_account_id)
    writer.name("update_account_id")
    intAdapter.toJson(writer, value.updateAccountId)
    writer.endObject()
  }
}
