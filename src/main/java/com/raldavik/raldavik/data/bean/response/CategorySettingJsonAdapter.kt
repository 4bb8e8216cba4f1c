/*
 * Converts between JSON objects and CategorySetting values with Moshi. fromJson reads keys in any
 * order into local nullable slots, checks the three required fields once the object ends, and then
 * builds the value. toJson writes all nine keys in a fixed order. The delegate adapters are looked
 * up once from the Moshi instance when the adapter is built, and both directions share them. Only
 * type, aesignatedList and defaultSort must be present and non-null; the other six fields may be
 * absent or null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategorySettingJsonAdapter(moshi: Moshi) : JsonAdapter<CategorySetting>() {

    /**
     * selectName returns a name's position in this list, so the numbered branches in fromJson
     * depend on this order: adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "aesignatedList", "isSort", "defaultSort",
        "showName", "showPrice", "showOriginPrice", "buy", "tag"
    )

    /**
     * Shared by type and defaultSort, which are both required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "type")

    /**
     * The element type is the boxed Integer, because a parameterized List type needs an object
     * type argument.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet<Annotation>(), "aesignatedList"
    )

    /**
     * Boxed Int, so a JSON null can come back as null; isSort and all three show fields share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "isSort")

    private val nullableBuyButtonAdapter: JsonAdapter<BuyButton> =
        moshi.adapter(BuyButton::class.java, emptySet<Annotation>(), "buy")

    private val nullableDiscountTagAdapter: JsonAdapter<DiscountTag> =
        moshi.adapter(DiscountTag::class.java, emptySet<Annotation>(), "tag")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CategorySetting" + ")"
    }

    override fun fromJson(reader: JsonReader): CategorySetting {
        // Each slot starts null, so after the loop null means the key never appeared, except for
        // the optional fields, where it can also mean an explicit JSON null.
        var type: String? = null
        var aesignatedList: List<Int>? = null
        var isSort: Int? = null
        var defaultSort: String? = null
        var showName: Int? = null
        var showPrice: Int? = null
        var showOriginPrice: Int? = null
        var buy: BuyButton? = null
        var tag: DiscountTag? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so the reader stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while a missing key is caught only
                // after the object ends; if a key repeats, the last value wins.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> aesignatedList = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aesignatedList", "aesignatedList", reader)
                2 -> isSort = nullableIntAdapter.fromJson(reader)
                3 -> defaultSort = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultSort", "defaultSort", reader)
                4 -> showName = nullableIntAdapter.fromJson(reader)
                5 -> showPrice = nullableIntAdapter.fromJson(reader)
                6 -> showOriginPrice = nullableIntAdapter.fromJson(reader)
                7 -> buy = nullableBuyButtonAdapter.fromJson(reader)
                8 -> tag = nullableDiscountTagAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"type":"a","defaultSort":"b"} passes the first check and throws
        // missingProperty for aesignatedList.
        if (type == null) throw Util.missingProperty("type", "type", reader)
        if (aesignatedList == null) throw Util.missingProperty("aesignatedList", "aesignatedList", reader)
        if (defaultSort == null) throw Util.missingProperty("defaultSort", "defaultSort", reader)
        return CategorySetting(
            type, aesignatedList, isSort, defaultSort, showName,
            showPrice, showOriginPrice, buy, tag
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategorySetting?) {
        // Null values are rejected here; callers that need null support must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("aesignatedList")
        this.listOfIntAdapter.toJson(writer, value_.aesignatedList)
        writer.name("isSort")
        this.nullableIntAdapter.toJson(writer, value_.isSort)
        writer.name("defaultSort")
        this.stringAdapter.toJson(writer, value_.defaultSort)
        writer.name("showName")
        this.nullableIntAdapter.toJson(writer, value_.showName)
        writer.name("showPrice")
        this.nullableIntAdapter.toJson(writer, value_.showPrice)
        writer.name("showOriginPrice")
        this.nullableIntAdapter.toJson(writer, value_.showOriginPrice)
        writer.name("buy")
        this.nullableBuyButtonAdapter.toJson(writer, value_.buy)
        writer.name("tag")
        this.nullableDiscountTagAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
