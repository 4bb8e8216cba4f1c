/*
 * Converts ThirdCouponCodeRequest to and from JSON, where code is required and products and
 * address_id may be null or absent. While reading, a bit mask records which of the two optional
 * keys appeared. When both appeared, the primary constructor is called. Otherwise a reflected
 * constructor receives the mask, so the class applies its own defaults for the absent keys.
 * Writing emits the three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ThirdCouponCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThirdCouponCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "products", "address_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableListOfCouponProductAdapter: JsonAdapter<List<CouponProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponProduct::class.java),
      emptySet(), "products")

  /**
   * The boxed Int type lets a JSON null read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

  /**
   * Looked up on first use and cached. It is volatile so other threads see the stored reference;
   * concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ThirdCouponCodeRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ThirdCouponCodeRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ThirdCouponCodeRequest {
    var code: String? = null
    var products: List<CouponProduct>? = null
    var addressId: Int? = null
    // Starts with every bit set. Bit 1 stands for products and bit 2 for address_id. A bit is
    // cleared when its key is read, even if the value is null, so an explicit null replaces the
    // default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        1 -> {
          products = nullableListOfCouponProductAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          addressId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present.
    // Example: if only products is given, the mask is 0xfffffffd with bit 2 still set, so the
    // reflected path runs and address_id takes its default.
    if (mask1 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ThirdCouponCodeRequest(
          code = code ?: throw missingProperty("code", "code", reader),
          products = products,
          addressId = addressId
      )
    }
    // This is the Kotlin defaults constructor: the three properties, then the Int mask, then a
    // DefaultConstructorMarker, which is passed as null below.
    val localConstructor: Constructor<ThirdCouponCodeRequest> = this.constructorRef ?:
        ThirdCouponCodeRequest::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // code is still checked here, so a missing code key fails on both paths.
    return localConstructor.newInstance(
        code ?: throw missingProperty("code", "code", reader),
        products,
        addressId,
        mask1,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ThirdCouponCodeRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("products")
    nullableListOfCouponProductAdapter.toJson(writer, value_.products)
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.addressId)
    writer.endObject()
  }
}
