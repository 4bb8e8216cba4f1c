/*
 * Maps GooglePaySuccess to and from a JSON object whose snake_case keys order_id, order_amount and
 * shop_domain differ from the Kotlin property names. Reading runs one loop over the keys,
 * dispatches on the key's index in the Options table, reads each value as a string and skips
 * unknown keys. After endObject the constructor runs, and every field is required. The error
 * helpers get both the property name and the JSON key. Writing emits the snake_case keys in a
 * fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util

class GooglePaySuccessJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<GooglePaySuccess>() {
  /**
   * These are JSON keys, not property names, and their order fixes the indices 0 to 2 used below.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("order_id", "order_amount", "shop_domain")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GooglePaySuccess").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): GooglePaySuccess {
    var orderId: String? = null
    var orderAmount: String? = null
    var shopDomain: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderId", "order_id", reader)
        // The amount is stored as a string, so a JSON number such as 12.5 is read by the String
        // adapter as "12.5".
        1 -> orderAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderAmount", "order_amount", reader)
        2 -> shopDomain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shopDomain", "shop_domain", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has already been consumed here, so a missing key is reported only after every key
    // has been read.
    return GooglePaySuccess(
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id",
            reader),
        orderAmount = orderAmount ?: throw Util.missingProperty("orderAmount",
            "order_amount", reader),
        shopDomain = shopDomain ?: throw Util.missingProperty("shopDomain",
            "shop_domain", reader)
        )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: GooglePaySuccess?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // It writes the JSON key names, so the output can be read back by fromJson.
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("order_amount")
    stringAdapter.toJson(writer, value.orderAmount)
    writer.name("shop_domain")
    stringAdapter.toJson(writer, value.shopDomain)
    writer.endObject()
  }
}
