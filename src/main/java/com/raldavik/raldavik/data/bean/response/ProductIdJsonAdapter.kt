/*
 * Converts ProductId, a pair of optional integer lists, to and from JSON, with one nullable
 * List<Int> adapter shared by both fields. fromJson uses mask0 to record whether
 * product_collection was present. It uses the primary constructor when that field was present and
 * otherwise the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductId>() {
  /**
   * Index 0 is products and index 1 is product_collection, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "product_collection")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<ProductId>? = null

  /**
   * 31 is the exact length: 21 characters of prefix, 9 for ProductId and one closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ProductId").append(')') }

  override fun fromJson(reader: JsonReader): ProductId {
    var products: List<Int>? = null
    var productCollection: List<Int>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          products = nullableListOfIntAdapter.fromJson(reader)
        }
        1 -> {
          productCollection = nullableListOfIntAdapter.fromJson(reader)
          // productCollection is parameter 1, so 0xfffffffd is -1 with bit 1 cleared; the bit is
          // cleared even for an explicit null. Reading products clears no bit.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()

    // product_collection was read, so the primary constructor can be used.
    if (mask0 == 0xfffffffd.toInt()) {
      return ProductId(products, productCollection)
    }

    // Otherwise use the synthetic constructor, which fills in defaults from the mask.
    val localConstructor: Constructor<ProductId> = this.constructorRef ?:
        ProductId::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // Example: {"products":[1,2]} leaves mask0 at -1, so bit 1 is still set and the synthetic
    // constructor supplies the default for productCollection; the trailing null is the
    // DefaultConstructorMarker.
    return localConstructor.newInstance(products, productCollection, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ProductId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    nullableListOfIntAdapter.toJson(writer, value_.products)
    writer.name("product_collection")
    nullableListOfIntAdapter.toJson(writer, value_.productCollection)
    writer.endObject()
  }
}
