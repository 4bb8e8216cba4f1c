/*
 * Converts ProductDetail objects to and from JSON with Moshi, mapping snake_case JSON names onto
 * Kotlin properties. The constructor gets one delegate adapter per property type from the given
 * Moshi instance, and fromJson and toJson reuse these on every call. fromJson gathers each field
 * into a local variable and uses mask0 to record whether step_value and min_num_unit were present.
 * It then builds the result either through the primary constructor or through Kotlin's
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes all twenty names in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetail>() {
  /**
   * selectName returns a name's position in this list, so each position must match the numbered
   * branch in fromJson; inserting a name in the middle would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "description",
      "media", "price", "title", "subtitle", "variant", "is_track", "option_group", "original_price",
      "over_sold", "sales_quantity", "share_url", "stock_quantity", "variant_group",
      "extension_type", "step_value", "min_num_unit", "shelf_product_datas")

  /**
   * Shared by id, is_track and over_sold; because it is non-null, a JSON null for any of them is
   * rejected in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by every optional string field: cover, description, subtitle and extension_type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cover")

  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
      "media")

  /**
   * Serves price, title, original_price and share_url, which are all required non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  private val listOfVariantAdapter: JsonAdapter<List<Variant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Variant::class.java), emptySet(),
      "variant")

  private val listOfOptionGroupAdapter: JsonAdapter<List<OptionGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionGroup::class.java), emptySet(),
      "optionGroup")

  /**
   * Used for sales_quantity and stock_quantity, which map to primitive long constructor
   * parameters.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "salesQuantity")

  private val listOfVariantGroupAdapter: JsonAdapter<List<VariantGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantGroup::class.java), emptySet(),
      "variantGroup")

  /**
   * Uses the boxed Int type so that step_value and min_num_unit can hold null; these are the two
   * fields tracked in the default mask.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stepValue")

  private val nullableMutableListOfShelfProductDataAdapter:
      JsonAdapter<MutableList<ShelfProductData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ShelfProductData::class.java),
      emptySet(), "shelfProductDatas")

  @Volatile
  private var constructorRef: Constructor<ProductDetail>? = null

  /**
   * Capacity 35 is the exact length: 21 characters of prefix, 13 for the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductDetail").append(')') }

  /**
   * A null local means the field was either not seen or explicitly null. For required fields the
   * two cases fail in different places: a JSON null throws unexpectedNull inside the loop, while
   * an absent key passes the loop and throws missingProperty at construction. Example: {"id":null}
   * fails at once with unexpectedNull for id, while {} fails later with missingProperty for id.
   */
  override fun fromJson(reader: JsonReader): ProductDetail {
    var id: Int? = null
    var cover: String? = null
    var description: String? = null
    var media: List<Media>? = null
    var price: String? = null
    var title: String? = null
    var subtitle: String? = null
    var variant: List<Variant>? = null
    var isTrack: Int? = null
    var optionGroup: List<OptionGroup>? = null
    var originalPrice: String? = null
    var overSold: Int? = null
    var salesQuantity: Long? = null
    var shareUrl: String? = null
    var stockQuantity: Long? = null
    var variantGroup: List<VariantGroup>? = null
    var extensionType: String? = null
    var stepValue: Int? = null
    var minNumUnit: Int? = null
    var shelfProductDatas: MutableList<ShelfProductData>? = null
    // All bits start set, meaning every defaulted parameter still needs its default; reading a
    // defaulted field clears the bit at that parameter's position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 when the
      // name is not among them.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue consumes the whole
          // value, including any nested object or array, so the next hasNext sees the following
          // key.
          reader.skipValue()
        }
        0 -> {
          // If a key appears twice, the later value overwrites the earlier one, here and in every
          // other branch.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          cover = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          media = nullableListOfMediaAdapter.fromJson(reader)
        }
        4 -> {
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        6 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // The list is decoded element by element through Moshi's Variant adapter; a JSON null is
          // rejected, but an empty array is accepted.
          variant = listOfVariantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("variant", "variant", reader)
        }
        8 -> {
          isTrack = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrack", "is_track",
              reader)
        }
        9 -> {
          optionGroup = listOfOptionGroupAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("optionGroup", "option_group", reader)
        }
        10 -> {
          originalPrice = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("originalPrice", "original_price", reader)
        }
        11 -> {
          overSold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overSold",
              "over_sold", reader)
        }
        12 -> {
          // Read as Long, so a JSON number outside the Long range makes longAdapter throw rather
          // than truncate.
          salesQuantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesQuantity",
              "sales_quantity", reader)
        }
        13 -> {
          shareUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareUrl",
              "share_url", reader)
        }
        14 -> {
          stockQuantity = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stockQuantity", "stock_quantity", reader)
        }
        15 -> {
          variantGroup = listOfVariantGroupAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("variantGroup", "variant_group", reader)
        }
        16 -> {
          extensionType = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          stepValue = nullableIntAdapter.fromJson(reader)
          // stepValue is parameter 17 when counting from id as 0, so 0x20000 is 1 shl 17. The bit
          // is cleared even when the value read is null, so an explicit null replaces the default.
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          minNumUnit = nullableIntAdapter.fromJson(reader)
          // minNumUnit is parameter 18, so 0x40000 is 1 shl 18.
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          shelfProductDatas = nullableMutableListOfShelfProductDataAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()

    // Both defaulted properties were read, so the primary constructor can be used.
    if (mask0 == 0xfff9ffff.toInt()) {
      // 0xfff9ffff is -1 with bits 17 and 18 cleared, meaning both fields were seen. Example: a
      // payload with step_value but no min_num_unit leaves mask0 at 0xfffdffff and falls through
      // to the reflective path.
      return ProductDetail(
      id = id ?: throw Util.missingProperty("id", "id", reader) ,
      cover = cover ,
      description = description ,
      media = media ,
      price = price ?: throw Util.missingProperty("price", "price", reader) ,
      title = title  ?: throw Util.missingProperty("title","title",reader)  ,
      subtitle = subtitle ,
      variant = variant ?: throw Util.missingProperty("variant", "variant", reader) ,
      isTrack = isTrack ?: throw Util.missingProperty("isTrack", "is_track", reader) ,
      optionGroup = optionGroup ?: throw Util.missingProperty("optionGroup", "option_group", reader) ,
      originalPrice = originalPrice  ?: throw Util.missingProperty("originalPrice", "original_price", reader),
      overSold = overSold ?: throw Util.missingProperty("overSold", "over_sold", reader) ,
      salesQuantity = salesQuantity ?: throw Util.missingProperty("salesQuantity", "sales_quantity", reader)  ,
      shareUrl = shareUrl ?: throw Util.missingProperty("shareUrl", "share_url", reader)  ,
      stockQuantity = stockQuantity ?: throw Util.missingProperty("stockQuantity", "stock_quantity", reader)  ,
      variantGroup = variantGroup ?: throw Util.missingProperty("variantGroup", "variant_group", reader)  ,
      extensionType = extensionType , stepValue = stepValue ,
      minNumUnit = minNumUnit , shelfProductDatas = shelfProductDatas
      )
    }

    // Otherwise use the synthetic constructor, which fills in defaults from the mask.
    val localConstructor: Constructor<ProductDetail> = this.constructorRef ?:
        ProductDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        List::class.java, String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        String::class.java, Long::class.javaPrimitiveType, List::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The parameter types given to getDeclaredConstructor must match ProductDetail's declaration
    // exactly, otherwise the lookup throws NoSuchMethodException. Non-null Int and Long properties
    // are primitive, and the two nullable Int properties are boxed. The constructor takes the
    // twenty properties, then mask0, whose set bits choose which defaulted parameters get their
    // defaults, then a DefaultConstructorMarker placeholder passed as null. The required-field
    // checks are repeated because this path runs whenever either optional field was absent.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        cover,
        description,
        media,
        price ?: throw Util.missingProperty("price", "price", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle,
        variant ?: throw Util.missingProperty("variant", "variant", reader),
        isTrack ?: throw Util.missingProperty("isTrack", "is_track", reader),
        optionGroup ?: throw Util.missingProperty("optionGroup", "option_group", reader),
        originalPrice ?: throw Util.missingProperty("originalPrice", "original_price", reader),
        overSold ?: throw Util.missingProperty("overSold", "over_sold", reader),
        salesQuantity ?: throw Util.missingProperty("salesQuantity", "sales_quantity", reader),
        shareUrl ?: throw Util.missingProperty("shareUrl", "share_url", reader),
        stockQuantity ?: throw Util.missingProperty("stockQuantity", "stock_quantity", reader),
        variantGroup ?: throw Util.missingProperty("variantGroup", "variant_group", reader),
        extensionType,
        stepValue,
        minNumUnit,
        shelfProductDatas,
        mask0,
        null
        )
  }

  /**
   * Writes names in the same order as options. Required values go through the non-null adapters,
   * and null values of optional fields are passed to the writer, whose serializeNulls setting
   * decides whether the name and value appear.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("media")
    nullableListOfMediaAdapter.toJson(writer, value_.media)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("variant")
    listOfVariantAdapter.toJson(writer, value_.variant)
    writer.name("is_track")
    intAdapter.toJson(writer, value_.isTrack)
    writer.name("option_group")
    listOfOptionGroupAdapter.toJson(writer, value_.optionGroup)
    writer.name("original_price")
    stringAdapter.toJson(writer, value_.originalPrice)
    writer.name("over_sold")
    intAdapter.toJson(writer, value_.overSold)
    writer.name("sales_quantity")
    longAdapter.toJson(writer, value_.salesQuantity)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("stock_quantity")
    longAdapter.toJson(writer, value_.stockQuantity)
    writer.name("variant_group")
    listOfVariantGroupAdapter.toJson(writer, value_.variantGroup)
    writer.name("extension_type")
    nullableStringAdapter.toJson(writer, value_.extensionType)
    writer.name("step_value")
    // When both values are non-null, or the writer serializes nulls, reading this output back
    // clears both mask bits and takes the primary-constructor path.
    nullableIntAdapter.toJson(writer, value_.stepValue)
    writer.name("min_num_unit")
    nullableIntAdapter.toJson(writer, value_.minNumUnit)
    writer.name("shelf_product_datas")
    nullableMutableListOfShelfProductDataAdapter.toJson(writer, value_.shelfProductDatas)
    writer.endObject()
  }
}
