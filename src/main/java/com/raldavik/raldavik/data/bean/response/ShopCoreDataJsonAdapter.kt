/*
 * Converts ShopCoreData to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table and reads its value through a per-field delegate adapter. It records in a bit mask
 * which defaulted keys appeared, then builds the object either with the primary constructor or
 * with a defaults constructor that is found by reflection once and cached. toJson hands each
 * property to the same delegates in a fixed key order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * languages is required; examine_collection and shop fall back to their null defaults when absent.
 */
class ShopCoreDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShopCoreData>() {
    /**
     * selectName returns 0, 1 or 2 in this order, which the when branches in fromJson rely on, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("languages", "examine_collection", "shop")

    /**
     * Delegate for List<Language>; the last argument names the property for Moshi's error
     * messages.
     */
    private val listOfLanguageAdapter: JsonAdapter<List<Language>> = moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")

    private val nullableExamineCollectionAdapter: JsonAdapter<ExamineCollection?> = moshi.adapter(ExamineCollection::class.java, emptySet(), "examineCollection")

    private val nullableShopAdapter: JsonAdapter<Shop?> = moshi.adapter(Shop::class.java, emptySet(), "shop")

    @Volatile
    private var constructorRef: Constructor<ShopCoreData>? = null

    /**
     * The capacity of 34 matches the number of characters appended.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShopCoreData").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopCoreData {
        // Locals start null so that, after the loop, a key that never appeared can be told apart
        // from one that did.
        var languages: List<Language>? = null
        var examineCollection: ExamineCollection? = null
        var shop: Shop? = null
        // All bits start set, which marks every defaulted parameter as absent; only bits 1 and 2
        // are ever cleared, because languages has no default.
        var mask0 = -1
        // beginObject fails unless the next token opens a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins.
            when (reader.selectName(options)) {
                // A JSON null for languages throws unexpectedNull, because the property is a
                // non-null list.
                0 -> languages = listOfLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages", reader)
                1 -> {
                    // A JSON null still counts as present here: examineCollection stays null, but
                    // the mask bit is cleared anyway.
                    examineCollection = nullableExamineCollectionAdapter.fromJson(reader)
                    // Bit 1 cleared: "examine_collection" was present, so its default is not used.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    shop = nullableShopAdapter.fromJson(reader)
                    // Bit 2 cleared: "shop" was present, so its default is not used.
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader is positioned after this object.
        reader.endObject()
        // Worked mask: -1 with bit 1 cleared is -3, and clearing bit 2 as well gives -7; with only
        // shop present the mask is -5, so the defaults constructor runs.
        if (mask0 == -7) {
            // Every defaulted key was present, so the primary constructor is called directly.
            return ShopCoreData(
                languages = languages ?: throw Util.missingProperty("languages", "languages", reader),
                examineCollection = examineCollection,
                shop = shop
            )
        }
        // Otherwise the synthetic defaults constructor takes the mask: a bit still set picks that
        // parameter's default.
        val localConstructor: Constructor<ShopCoreData> = this.constructorRef ?: ShopCoreData::class.java.getDeclaredConstructor(List::class.java, ExamineCollection::class.java, Shop::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the defaults constructor: three properties, then the mask, then
        // null for the marker. If only languages appeared, the mask stays -1 and both other fields
        // take their null defaults; if languages never appeared, missingProperty throws.
        return localConstructor.newInstance(
            languages ?: throw Util.missingProperty("languages", "languages", reader),
            examineCollection,
            shop,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopCoreData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("languages")
        listOfLanguageAdapter.toJson(writer, value_.languages)
        writer.name("examine_collection")
        // A null examineCollection or shop is passed to its nullable delegate rather than skipped
        // here.
        nullableExamineCollectionAdapter.toJson(writer, value_.examineCollection)
        writer.name("shop")
        nullableShopAdapter.toJson(writer, value_.shop)
        writer.endObject()
    }
}
