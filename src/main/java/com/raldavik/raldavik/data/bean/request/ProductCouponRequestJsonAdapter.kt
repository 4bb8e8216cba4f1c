/*
 * Converts ProductCouponRequest to and from a JSON object with the keys products and address_id,
 * handing each value to an adapter taken from the Moshi instance. fromJson collects the fields in
 * any order and skips unknown keys. When address_id was present it builds the object through the
 * primary constructor. When address_id was absent it uses a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class ProductCouponRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCouponRequest>() {
  /**
   * selectName returns the index of the matched name here, so 0 and 1 are the branch numbers in
   * fromJson; reordering these names changes which branch reads which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "address_id")

  private val listOfCouponProductAdapter: JsonAdapter<List<CouponProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponProduct::class.java),
      emptySet(), "products")

  /**
   * The boxed Int type lets an explicit JSON null be read as null instead of being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

  @Volatile
  private var constructorRef: Constructor<ProductCouponRequest>? = null

  /**
   * A capacity of 42 is the exact result length: 21 characters of prefix, 20 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductCouponRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProductCouponRequest {
    var products: List<CouponProduct>? = null
    var addressId: Int? = null
    // Bit 1 is cleared once address_id was read; otherwise its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = listOfCouponProductAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "products", reader)
        }
        1 -> {
          addressId = nullableIntAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3. An explicit null still counts as present, so
          // addressId stays null instead of taking its default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only -3 means address_id was read. -1 means it never appeared, and the mask then tells the
    // defaults constructor to fill addressId.
    if (mask0 == -3) {
      return ProductCouponRequest(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          addressId = addressId
      )
    }
    // The parameters are products, addressId, the int mask selecting which defaults apply, and the
    // marker, which is passed as null.
    val localConstructor: Constructor<ProductCouponRequest> = this.constructorRef
        ?: ProductCouponRequest::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        products ?: throw Util.missingProperty("products", "products", reader),
        addressId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCouponRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfCouponProductAdapter.toJson(writer, value.products)
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value.addressId)
    writer.endObject()
  }
}
