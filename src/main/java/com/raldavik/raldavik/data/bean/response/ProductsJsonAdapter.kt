/*
 * Converts Products to and from JSON with Moshi. fromJson reads the object key by key into
 * nullable locals and rejects explicit nulls for non-nullable properties. It then builds the
 * instance through the ordinary constructor, or through Kotlin's defaults constructor when
 * product_variant_id was absent, so the declared default applies. The delegate adapters for Int,
 * String, nullable String and the ProductOption list are resolved once from the Moshi instance and
 * shared by both directions. toJson writes the same thirteen keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProductsJsonAdapter(moshi: Moshi) : JsonAdapter<Products>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "price",
      "quantity", "title", "is_charge_tax", "discount_price", "item_str", "kilograms_weight",
      "option", "original_price", "product_id", "product_variant_id")

  /**
   * One Int adapter is reused for id, quantity and is_charge_tax.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "cover")

  /**
   * Built as a parameterized List<ProductOption> type so Moshi chooses an adapter that decodes
   * each element as ProductOption rather than a raw list.
   */
  private val listOfProductOptionAdapter: JsonAdapter<List<ProductOption>> =
      moshi.adapter<List<ProductOption>>(Types.newParameterizedType(List::class.java,
      ProductOption::class.java), setOf(), "option")

  /**
   * Same String type as stringAdapter; the difference lies in fromJson, which accepts a null from
   * this adapter instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      setOf(), "productVariantId")

  @Volatile
  private var constructorRef: Constructor<Products>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Products").append(')') }

  /**
   * Duplicate keys overwrite earlier values, so the last occurrence wins. An explicit JSON null on
   * a non-nullable key throws at once through unexpectedNull, while a missing required key throws
   * only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): Products {
    var id: Int? = null
    var cover: String? = null
    var price: String? = null
    var quantity: Int? = null
    var title: String? = null
    var isChargeTax: Int? = null
    var discountPrice: String? = null
    var itemStr: String? = null
    var kilogramsWeight: String? = null
    var option: List<ProductOption>? = null
    var originalPrice: String? = null
    var productId: String? = null
    var productVariantId: String? = null
    // Bit mask of parameters that still need their defaults; all bits set means none was supplied.
    // Bit 12 (0x1000) belongs to productVariantId, the thirteenth parameter and the only one with
    // a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
                reader)
        }
        2 -> {
            price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                reader)
        }
        3 -> {
            quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
                reader)
        }
        4 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        5 -> {
            isChargeTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChargeTax",
                "is_charge_tax", reader)
        }
        6 -> {
            discountPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPrice",
                "discount_price", reader)
        }
        7 -> {
            itemStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemStr",
                "item_str", reader)
        }
        8 -> {
            kilogramsWeight = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("kilogramsWeight", "kilograms_weight", reader)
        }
        9 -> {
            option = listOfProductOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
                "option", reader)
        }
        10 -> {
            originalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice",
                "original_price", reader)
        }
        11 -> {
            productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                "product_id", reader)
        }
        // Seeing the key at all, even with a null value, clears bit 12 so the default is not
        // applied.
        12 -> {
            productVariantId = nullableStringAdapter.fromJson(reader)
          // This field is nullable, hence never marked as unexpectedNull
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader is positioned at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader continues after this object.
    reader.endObject()
    // This is -1 with only bit 12 cleared, meaning product_variant_id was present. For example,
    // {"id":1,…,"product_variant_id":null} takes this branch and passes null directly, while
    // omitting the key leaves mask0 at -1 and falls to the else branch.
    if (mask0 == 0xffffefff.toInt()) {
      return Products(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          isChargeTax = isChargeTax ?: throw Util.missingProperty("isChargeTax", "is_charge_tax",
              reader),
          discountPrice = discountPrice ?: throw Util.missingProperty("discountPrice", "discount_price",
              reader),
          itemStr = itemStr ?: throw Util.missingProperty("itemStr", "item_str", reader),
          kilogramsWeight = kilogramsWeight ?: throw Util.missingProperty("kilogramsWeight",
              "kilograms_weight", reader),
          option = option ?: throw Util.missingProperty("option", "option", reader),
          originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice", "original_price",
              reader),
          productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
          productVariantId = productVariantId
      )
    } else {
      // The parameter list mirrors the synthetic constructor Kotlin generates for default
      // arguments: the thirteen properties, then the Int mask, then the marker type.
      val localConstructor: Constructor<Products> = this.constructorRef ?:
          Products::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, String::class.java, String::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With bit 12 still set in mask0, the constructor substitutes productVariantId's default of
      // null in place of the value passed in its slot. The final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          cover ?: throw Util.missingProperty("cover", "cover", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          isChargeTax ?: throw Util.missingProperty("isChargeTax", "is_charge_tax", reader),
          discountPrice ?: throw Util.missingProperty("discountPrice", "discount_price", reader),
          itemStr ?: throw Util.missingProperty("itemStr", "item_str", reader),
          kilogramsWeight ?: throw Util.missingProperty("kilogramsWeight", "kilograms_weight", reader),
          option ?: throw Util.missingProperty("option", "option", reader),
          originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
          productId ?: throw Util.missingProperty("productId", "product_id", reader),
          productVariantId,
          mask0,
          null
      )
    }
  }

  /**
   * Each value goes through the same delegate adapter that fromJson uses, under the same JSON
   * names, so a written object can be read back into an equal Products.
   */
  override fun toJson(writer: JsonWriter, value_: Products?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("is_charge_tax")
    intAdapter.toJson(writer, value_.isChargeTax)
    writer.name("discount_price")
    stringAdapter.toJson(writer, value_.discountPrice)
    writer.name("item_str")
    stringAdapter.toJson(writer, value_.itemStr)
    writer.name("kilograms_weight")
    stringAdapter.toJson(writer, value_.kilogramsWeight)
    writer.name("option")
    listOfProductOptionAdapter.toJson(writer, value_.option)
    writer.name("original_price")
    stringAdapter.toJson(writer, value_.originalPrice)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("product_variant_id")
    // productVariantId may be null here, and the nullable adapter hands that to the writer as a
    // null instead of throwing.
    nullableStringAdapter.toJson(writer, value_.productVariantId)
    writer.endObject()
  }
}
