/*
 * Converts VariantGroup objects to and from JSON objects with eight snake_case keys. The
 * constructor fetches a String, an Int and a List<VariantItem> adapter from the Moshi instance.
 * fromJson streams the object's names through the options table, collects each value into a
 * nullable local, and builds the VariantGroup only after the object closes. toJson writes the same
 * eight keys in a fixed order. Reading needs every key present, and unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VariantGroupJsonAdapter(moshi: Moshi) : JsonAdapter<VariantGroup>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson depend on that order; for example "variant_item" gives 4 and "shop_id" gives 5, so
   * reordering these strings without the branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position_id",
      "sort", "variant_item", "shop_id", "create_account_id", "update_account_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  /**
   * Each list element goes through whatever adapter Moshi supplies for VariantItem, so an
   * exception inside any element propagates and fails the whole group.
   */
  private val listOfVariantItemAdapter: JsonAdapter<List<VariantItem>> =
      moshi.adapter<List<VariantItem>>(Types.newParameterizedType(List::class.java, VariantItem::class.java), emptySet(),
      "variantItem")

  /**
   * Shared by shop_id and the two account id fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "shopId")

  /**
   * Capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "VariantGroup" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VariantGroup").append(')') }

  /**
   * The locals start as null, so after the loop null means the key never appeared; a key repeated
   * in the input simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): VariantGroup {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var positionId: String? = null
    var sort: String? = null
    var variantItem: List<VariantItem>? = null
    var shopId: Int? = null
    var createAccountId: Int? = null
    var updateAccountId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it and its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For the string keys, an explicit JSON null throws at once with the key's name, while an
        // absent key is only caught after the whole object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> positionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positionId", "position_id", reader)
        3 -> sort = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sort", "sort", reader)
        4 -> variantItem = listOfVariantItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variantItem", "variant_item", reader)
        5 -> shopId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shopId", "shop_id", reader)
        6 -> createAccountId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("create_account_id", "create_account_id", reader)
        7 -> updateAccountId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateAccountId", "update_account_id", reader)
      }
    }
    // Consumes the closing brace before the presence checks below, so the reader has passed the
    // entire object when a missing key is reported.
    reader.endObject()
    // Each absent key leaves its local null and its ?: throws missingProperty; for example an
    // object lacking "shop_id" passes the loop and fails here, and with several keys missing only
    // the first in this argument order is reported.
    return VariantGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        positionId = positionId ?: throw Util.missingProperty("positionId",
            "position_id", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        variantItem = variantItem ?: throw Util.missingProperty("variantItem",
            "variant_item", reader),
        shopId = shopId ?: throw Util.missingProperty("shopId", "shop_id",
            reader),
        create_account_id = createAccountId ?: throw Util.missingProperty("create_account_id", "create_account_id", reader),
        updateAccountId = updateAccountId ?: throw Util.missingProperty("updateAccountId",
            "update_account_id", reader)
    )
  }

  /**
   * A null value throws instead of producing JSON null; otherwise every call emits all eight names
   * in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: VariantGroup?) {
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
    writer.name("sort")
    stringAdapter.toJson(writer, value.sort)
    writer.name("variant_item")
    listOfVariantItemAdapter.toJson(writer, value.variantItem)
    writer.name("shop_id")
    intAdapter.toJson(writer, value.shopId)
    writer.name("create_account_id")
    intAdapter.toJson(writer, value.create_account_id)
    writer.name("update_account_id")
    intAdapter.toJson(writer, value.updateAccountId)
    writer.endObject()
  }
}
