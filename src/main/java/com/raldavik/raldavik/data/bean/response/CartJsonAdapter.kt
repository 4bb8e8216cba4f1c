/*
 * Converts a cart JSON object to and from a Cart, mapping snake_case keys to its properties. The
 * nested discount and product lists are handled by adapters taken from the Moshi instance passed
 * to the constructor.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cart>() {
  /**
   * Each name's index here is the branch it selects in fromJson, so reordering or inserting a name
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount", "expect_amount",
      "products", "total_amount", "cart_count")

  private val nullableListOfCartDiscountAdapter: JsonAdapter<List<CartDiscount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartDiscount::class.java),
      emptySet(), "discount")

  /**
   * One String adapter serves both expect_amount and total_amount; the null checks are done in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expectAmount")

  private val nullableListOfCartProductAdapter: JsonAdapter<List<CartProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartProduct::class.java),
      emptySet(), "products")

  /**
   * Uses the boxed Integer type so cart_count may be absent or null and stays null in Cart.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cartCount")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Cart").append(')') }

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): Cart {
    var discount: List<CartDiscount>? = null
    var expectAmount: String? = null
    var products: List<CartProduct>? = null
    var totalAmount: String? = null
    var cartCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discount = nullableListOfCartDiscountAdapter.fromJson(reader)
        // An explicit null fails here with unexpectedNull, while an absent key fails after the
        // loop with missingProperty.
        1 -> expectAmount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expectAmount", "expect_amount", reader)
        2 -> products = nullableListOfCartProductAdapter.fromJson(reader)
        3 -> totalAmount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalAmount", "total_amount", reader)
        4 -> cartCount = nullableIntAdapter.fromJson(reader)
        else -> {
          // selectName returns -1 for an unknown name, so that name and its whole value, nested
          // content included, are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"expect_amount":"5","total_amount":"9"} yields a Cart with discount, products and cartCount
    // all null.
    return Cart(
        discount = discount,
        expectAmount = expectAmount ?: throw Util.missingProperty("expectAmount",
            "expect_amount", reader),
        products = products,
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
            "total_amount", reader),
        cartCount = cartCount
    )
  }

  /**
   * Writes all five keys in a fixed order; a null Cart is rejected, so nullable output needs this
   * adapter wrapped.
   */
  public override fun toJson(writer: JsonWriter, value_: Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    nullableListOfCartDiscountAdapter.toJson(writer, value_.discount)
    writer.name("expect_amount")
    stringAdapter.toJson(writer, value_.expectAmount)
    writer.name("products")
    nullableListOfCartProductAdapter.toJson(writer, value_.products)
    writer.name("total_amount")
    stringAdapter.toJson(writer, value_.totalAmount)
    writer.name("cart_count")
    nullableIntAdapter.toJson(writer, value_.cartCount)
    writer.endObject()
  }
}
