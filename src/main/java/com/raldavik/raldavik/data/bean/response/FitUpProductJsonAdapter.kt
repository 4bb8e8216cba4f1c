/*
 * Reads and writes FitUpProduct as a JSON object of sixteen keys. fromJson collects every
 * recognised key into a nullable local, skips unknown keys, then requires productGroupIds and
 * productIds to be present and non-null. It tracks in mask0 whether isBuy was supplied. If so it
 * calls the primary constructor; otherwise it calls the defaults constructor found by reflection
 * and cached in constructorRef, which lets FitUpProduct's own default for isBuy apply. toJson
 * writes all sixteen keys in the options order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class FitUpProductJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpProduct>() {

    @Volatile
    private var constructorRef: Constructor<FitUpProduct>? = null

    /**
     * Positions in this list are the numbers matched in fromJson, so isBuy is position 11, the
     * same as the mask bit cleared when it is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initTab", "isComment", "isNavigation", "isRecommend", "isStar", "isStock", "listIds", "lists", "name", "productGroupIds", "productIds", "isBuy", "showName", "showPrice", "showOriginPrice", "tag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "initTab")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "isComment")

    /**
     * listIds uses this nullable adapter and may end up null, while productGroupIds and productIds
     * go through listOfIntAdapter below, whose null result makes fromJson throw.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "listIds")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "lists")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "productGroupIds")

    private val nullableDiscountTagAdapter: JsonAdapter<DiscountTag?> = moshi.adapter(DiscountTag::class.java, emptySet(), "tag")

    override fun toString(): String = "GeneratedJsonAdapter(FitUpProduct)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): FitUpProduct {
        // Bit 11 stays set while isBuy is absent, so its default value is applied
        var mask0 = -1
        // Every field starts null, so an absent key and an explicit null look the same here,
        // except for the two required lists and the isBuy mask bit.
        var initTab: String? = null
        var isComment: Int? = null
        var isNavigation: Int? = null
        var isRecommend: Int? = null
        var isStar: Int? = null
        var isStock: Int? = null
        var listIds: List<Int>? = null
        var lists: List<Any>? = null
        var name: String? = null
        var productGroupIds: List<Int>? = null
        var productIds: List<Int>? = null
        var isBuy: Int? = null
        var showName: Int? = null
        var showPrice: Int? = null
        var showOriginPrice: Int? = null
        var tag: DiscountTag? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> initTab = nullableStringAdapter.fromJson(reader)
                1 -> isComment = nullableIntAdapter.fromJson(reader)
                2 -> isNavigation = nullableIntAdapter.fromJson(reader)
                3 -> isRecommend = nullableIntAdapter.fromJson(reader)
                4 -> isStar = nullableIntAdapter.fromJson(reader)
                5 -> isStock = nullableIntAdapter.fromJson(reader)
                6 -> listIds = nullableListOfIntAdapter.fromJson(reader)
                7 -> lists = nullableListOfAnyAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit null for either required list throws at once; an absent key is
                // caught only when the object is built.
                9 -> productGroupIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productGroupIds", "productGroupIds", reader)
                10 -> productIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIds", "productIds", reader)
                11 -> {
                    isBuy = nullableIntAdapter.fromJson(reader)
                    // 0xfffff7ff has every bit set except bit 11 (value 0x800), so starting from
                    // -1 this leaves mask0 equal to 0xfffff7ff and records that isBuy was
                    // supplied, even if its value was null.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> showName = nullableIntAdapter.fromJson(reader)
                13 -> showPrice = nullableIntAdapter.fromJson(reader)
                14 -> showOriginPrice = nullableIntAdapter.fromJson(reader)
                15 -> tag = nullableDiscountTagAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested
                    // objects included, so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with isBuy present mask0 is -1 and 0xfffff7ff, which equals 0xfffff7ff, so the
        // primary constructor runs with the parsed isBuy, even a null one; with isBuy absent mask0
        // stays -1 and the else branch runs.
        if (mask0 == 0xfffff7ff.toInt()) {
            return FitUpProduct(
                initTab = initTab,
                isComment = isComment,
                isNavigation = isNavigation,
                isRecommend = isRecommend,
                isStar = isStar,
                isStock = isStock,
                listIds = listIds,
                lists = lists,
                name = name,
                productGroupIds = productGroupIds ?: throw Util.missingProperty("productGroupIds", "productGroupIds", reader),
                productIds = productIds ?: throw Util.missingProperty("productIds", "productIds", reader),
                isBuy = isBuy,
                showName = showName,
                showPrice = showPrice,
                showOriginPrice = showOriginPrice,
                tag = tag
            )
        } else {
            // Use the synthetic defaults constructor so that absent fields keep their default values
            val localConstructor: Constructor<FitUpProduct> = this.constructorRef
                ?: FitUpProduct::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    DiscountTag::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments must follow the parameter types passed to getDeclaredConstructor: the
            // sixteen fields, then mask0, whose set bit 11 marks isBuy for its default, then null
            // for the marker slot. The required-list checks still throw here before the call.
            return localConstructor.newInstance(
                initTab,
                isComment,
                isNavigation,
                isRecommend,
                isStar,
                isStock,
                listIds,
                lists,
                name,
                productGroupIds ?: throw Util.missingProperty("productGroupIds", "productGroupIds", reader),
                productIds ?: throw Util.missingProperty("productIds", "productIds", reader),
                isBuy,
                showName,
                showPrice,
                showOriginPrice,
                tag,
                mask0,
                null
            )
        }
    }

    /**
     * Names every key in the same order as options, null values included; whether null-valued keys
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: FitUpProduct?) {
        // A null FitUpProduct is rejected here rather than written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("initTab")
        nullableStringAdapter.toJson(writer, value.initTab)
        writer.name("isComment")
        nullableIntAdapter.toJson(writer, value.isComment)
        writer.name("isNavigation")
        nullableIntAdapter.toJson(writer, value.isNavigation)
        writer.name("isRecommend")
        nullableIntAdapter.toJson(writer, value.isRecommend)
        writer.name("isStar")
        nullableIntAdapter.toJson(writer, value.isStar)
        writer.name("isStock")
        nullableIntAdapter.toJson(writer, value.isStock)
        writer.name("listIds")
        nullableListOfIntAdapter.toJson(writer, value.listIds)
        writer.name("lists")
        nullableListOfAnyAdapter.toJson(writer, value.lists)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("productGroupIds")
        listOfIntAdapter.toJson(writer, value.productGroupIds)
        writer.name("productIds")
        listOfIntAdapter.toJson(writer, value.productIds)
        writer.name("isBuy")
        nullableIntAdapter.toJson(writer, value.isBuy)
        writer.name("showName")
        nullableIntAdapter.toJson(writer, value.showName)
        writer.name("showPrice")
        nullableIntAdapter.toJson(writer, value.showPrice)
        writer.name("showOriginPrice")
        nullableIntAdapter.toJson(writer, value.showOriginPrice)
        writer.name("tag")
        nullableDiscountTagAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
