/*
 * Converts BlogVideoRelation to and from a JSON object with twenty-two keys, all of them nullable,
 * using three shared Moshi adapters for strings, booleans and integers. fromJson matches each key
 * to its index in options, stores the value in a local, and clears that index's bit in a mask. It
 * then builds the object in one of two ways: through the plain constructor when every defaulted
 * key was seen, or through the Kotlin synthetic defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes the same keys back in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for Moshi
 *
 */
class BlogVideoRelationJsonAdapter(moshi: Moshi) : JsonAdapter<BlogVideoRelation>() {

  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson depend on this order; adding or moving a name means renumbering those branches and
   * their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "price", "title",
      "code", "grabbed", "type", "usage_limit", "original_price", "type_code", "amount_value",
      "apply_once_per_customer", "discount_type", "ends_at", "maximum_shipping_price","mini_purchase",
      "minimum_quantity", "minimum_requirement_type", "minimum_subtotal", "product_selection_type",
      "starts_at", "percentage_value")

  /**
   * Shared by all seventeen String properties; because it is nullable, a JSON null yields null
   * instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Serves only grabbed; it uses the boxed Boolean type so that a JSON null is kept as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "grabbed")

  /**
   * Shared by the four integer properties: usageLimit, applyOncePerCustomer, minimumQuantity and
   * percentageValue.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "usageLimit")

  @Volatile
  private var constructorRef: Constructor<BlogVideoRelation>? = null

  override fun toString(): String {
    // Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
    // class name and 1 for the closing parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("BlogVideoRelation").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BlogVideoRelation {
    reader.beginObject()
    // Starts with every bit set, and each key read clears the bit equal to its options index, so a
    // set bit means the key never appeared. A key that is present with a JSON null still clears
    // its bit, so null is passed instead of the property's default.
    var mask0 = -1
    var id: String? = null
    var cover: String? = null
    var price: String? = null
    var title: String? = null
    var code: String? = null
    var grabbed: Boolean? = null
    var type: String? = null
    var usageLimit: Int? = null
    var originalPrice: String? = null
    var typeCode: String? = null
    var amountValue: String? = null
    var applyOncePerCustomer: Int? = null
    var discountType: String? = null
    var endsAt: String? = null
    var maximumShippingPrice: String? = null
    var miniPurchase: String? = null
    var minimumQuantity: Int? = null
    var minimumRequirementType: String? = null
    var minimumSubtotal: String? = null
    var productSelectionType: String? = null
    var startsAt: String? = null
    var percentageValue: Int? = null

    // A repeated key overwrites the earlier value, and its mask bit ends up cleared either way.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cover = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          grabbed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          usageLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          originalPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          typeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          amountValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          applyOncePerCustomer = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          discountType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          endsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          maximumShippingPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          // This parameter has no default, so it keeps its mask bit.
          miniPurchase = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          minimumQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          minimumRequirementType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          minimumSubtotal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          productSelectionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          percentageValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 21 except bit 15, with bit 15 and every higher bit still set, gives
    // -4194304 + 32768 = -4161536, so this branch runs only when all twenty-one defaulted keys
    // were present. For example, if grabbed is missing, bit 5 (value 32) stays set and mask0 is
    // -4161504, which takes the reflective path.
    if (mask0 == -4161536) {
      // All parameters with defaults are set, invoke the constructor directly
      return BlogVideoRelation(
          id = id,
          cover = cover,
          price = price,
          title = title,
          code = code,
          grabbed = grabbed,
          type = type,
          usageLimit = usageLimit,
          originalPrice = originalPrice,
          typeCode = typeCode,
          amountValue = amountValue,
          applyOncePerCustomer = applyOncePerCustomer,
          discountType = discountType,
          endsAt = endsAt,
          maximumShippingPrice = maximumShippingPrice,
          miniPurchase = miniPurchase,
          minimumQuantity = minimumQuantity,
          minimumRequirementType = minimumRequirementType,
          minimumSubtotal = minimumSubtotal,
          productSelectionType = productSelectionType,
          startsAt = startsAt,
          percentageValue = percentageValue,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: BlogVideoRelation::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up by the twenty-two property types followed by an Int for the
      // mask and the marker type, and it is cached on first use. In the call, mask0 tells it to
      // use the declared default for every parameter whose bit is still set, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          id,
          cover,
          price,
          title,
          code,
          grabbed,
          type,
          usageLimit,
          originalPrice,
          typeCode,
          amountValue,
          applyOncePerCustomer,
          discountType,
          endsAt,
          maximumShippingPrice,
          miniPurchase,
          minimumQuantity,
          minimumRequirementType,
          minimumSubtotal,
          productSelectionType,
          startsAt,
          percentageValue,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written under the same key that fromJson reads; for a null property, Moshi's
   * writer leaves out both the name and the value unless serializeNulls is enabled on it.
   */
  override fun toJson(writer: JsonWriter, value_: BlogVideoRelation?) {
    // A null object is rejected here, so callers that need nullable values wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)

    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("grabbed")
    nullableBooleanAdapter.toJson(writer, value_.grabbed)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("usage_limit")
    nullableIntAdapter.toJson(writer, value_.usageLimit)

    writer.name("original_price")
    nullableStringAdapter.toJson(writer, value_.originalPrice)

    writer.name("type_code")
    nullableStringAdapter.toJson(writer, value_.typeCode)

    writer.name("amount_value")
    nullableStringAdapter.toJson(writer, value_.amountValue)

    writer.name("apply_once_per_customer")
    nullableIntAdapter.toJson(writer, value_.applyOncePerCustomer)

    writer.name("discount_type")
    nullableStringAdapter.toJson(writer, value_.discountType)

    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)

    writer.name("maximum_shipping_price")
    nullableStringAdapter.toJson(writer, value_.maximumShippingPrice)

    writer.name("mini_purchase")
    nullableStringAdapter.toJson(writer, value_.miniPurchase)

    writer.name("minimum_quantity")
    nullableIntAdapter.toJson(writer, value_.minimumQuantity)

    writer.name("minimum_requirement_type")
    nullableStringAdapter.toJson(writer, value_.minimumRequirementType)

    writer.name("minimum_subtotal")
    nullableStringAdapter.toJson(writer, value_.minimumSubtotal)

    writer.name("product_selection_type")
    nullableStringAdapter.toJson(writer, value_.productSelectionType)

    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)

    writer.name("percentage_value")
    nullableIntAdapter.toJson(writer, value_.percentageValue)

    writer.endObject()
  }
}
