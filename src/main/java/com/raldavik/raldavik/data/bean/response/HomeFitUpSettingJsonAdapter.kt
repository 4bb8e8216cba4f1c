/*
 * Converts between JSON objects and HomeFitUpSetting values with Moshi, covering forty named
 * properties. fromJson matches each key against options by index and hands the value to one of
 * seven shared adapters, which are fetched from the Moshi instance at construction. It keeps the
 * results in local variables. After the object closes, it builds the result either by a direct
 * constructor call or, when heightType was absent, through a reflective constructor that takes a
 * default-argument bit mask. That constructor is looked up once and cached in constructorRef, and
 * toJson writes every property back under the same names in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeFitUpSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeFitUpSetting>() {

    /**
     * Each name's position is the index that selectName returns, so this order must stay in step
     * with the when branches 0 to 39 in fromJson and with the argument order of both constructor
     * calls below; adding a property means adding its name here at the matching position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types", "height",
        "lineType", "marginVertical", "marginHorizontal", "fill", "color", "backgroundColor",
        "display", "weight", "align", "src", "cover", "bgColor", "frameColor", "textColor",
        "heightType", "isAutoplay", "time", "radius", "pageMargin", "pictureMargin", "shadow",
        "indicator", "maxLength", "size", "template", "showLength", "shareCover", "showCategory",
        "showLinkNum", "link", "borderRadius", "listType", "productMargin", "showName",
        "showPrice", "showOriginPrice", "buy", "tag")

    /**
     * One String? adapter serves every string property; being nullable, it returns null for a JSON
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "types")

    /**
     * javaObjectType asks for the boxed Integer type so the adapter can yield null; the same
     * instance reads every integer property, not only height.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "height")

    /**
     * Used only for radius and pageMargin, the two Float properties.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "radius")

    /**
     * Each nested type gets its own nullable adapter from the same Moshi instance, so a JSON null
     * for showLength, link, buy or tag leaves that property null, while an object is parsed by
     * whatever adapter Moshi has registered for that type.
     */
    private val nullableShowLengthAdapter: JsonAdapter<ShowLength?> = moshi.adapter(ShowLength::class.java,
        emptySet(), "showLength")

    private val nullableTitleLinkAdapter: JsonAdapter<TitleLink?> = moshi.adapter(TitleLink::class.java,
        emptySet(), "link")

    private val nullableBuyButtonAdapter: JsonAdapter<BuyButton?> = moshi.adapter(BuyButton::class.java,
        emptySet(), "buy")

    private val nullableDiscountTagAdapter: JsonAdapter<DiscountTag?> = moshi.adapter(DiscountTag::class.java,
        emptySet(), "tag")

    /**
     * The capacity 38 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 16
     * for "HomeFitUpSetting" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HomeFitUpSetting").append(')')
    }

    /**
     * Holds the reflective default-argument constructor after its first lookup; Volatile makes a
     * stored value visible to other threads, and if two threads both see null they each look it up
     * and store an equivalent constructor, so the race costs only a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeFitUpSetting>? = null

    /**
     * Every property is optional here, so a missing key or a JSON null does not throw in this
     * method; a wrong token type, such as text where a number is expected, is rejected by the
     * per-type adapter.
     */
    override fun fromJson(reader: JsonReader): HomeFitUpSetting {
        return try {
            // Every local starts null, so a key absent from the JSON reaches the constructor as
            // null; a key that appears twice is read twice and the later value overwrites the
            // earlier one.
            var types: String? = null
            var height: Int? = null
            var lineType: String? = null
            var marginVertical: Int? = null
            var marginHorizontal: Int? = null
            var fill: String? = null
            var color: String? = null
            var backgroundColor: String? = null
            var display: String? = null
            var weight: String? = null
            var align: String? = null
            var src: String? = null
            var cover: String? = null
            var bgColor: String? = null
            var frameColor: String? = null
            var textColor: String? = null
            var heightType: Int? = null
            var isAutoplay: Int? = null
            var time: Int? = null
            var radius: Float? = null
            var pageMargin: Float? = null
            var pictureMargin: Int? = null
            var shadow: Int? = null
            var indicator: Int? = null
            var maxLength: Int? = null
            var size: Int? = null
            var template: String? = null
            var showLength: ShowLength? = null
            var shareCover: String? = null
            var showCategory: Int? = null
            var showLinkNum: Int? = null
            var link: TitleLink? = null
            var borderRadius: Int? = null
            var listType: String? = null
            var productMargin: Int? = null
            var showName: Int? = null
            var showPrice: Int? = null
            var showOriginPrice: Int? = null
            var buy: BuyButton? = null
            var tag: DiscountTag? = null
            // -1 has all 32 bits set, and only bit 16, the position of heightType, is ever cleared
            // below.
            var mask0 = -1
            // beginObject throws if the next token is not the start of an object, so a JSON array
            // or primitive is rejected before any field is read.
            reader.beginObject()
            while (reader.hasNext()) {
                // selectName returns the matching position in options, or -1 for an unlisted name
                // without consuming it, which is why the -1 branch must call skipName itself.
                when (reader.selectName(options)) {
                    0 -> types = nullableStringAdapter.fromJson(reader)

                    1 -> height = nullableIntAdapter.fromJson(reader)

                    2 -> lineType = nullableStringAdapter.fromJson(reader)

                    3 -> marginVertical = nullableIntAdapter.fromJson(reader)

                    4 -> marginHorizontal = nullableIntAdapter.fromJson(reader)

                    5 -> fill = nullableStringAdapter.fromJson(reader)

                    6 -> color = nullableStringAdapter.fromJson(reader)

                    7 -> backgroundColor = nullableStringAdapter.fromJson(reader)

                    8 -> display = nullableStringAdapter.fromJson(reader)

                    9 -> weight = nullableStringAdapter.fromJson(reader)

                    10 -> align = nullableStringAdapter.fromJson(reader)

                    11 -> src = nullableStringAdapter.fromJson(reader)

                    12 -> cover = nullableStringAdapter.fromJson(reader)

                    13 -> bgColor = nullableStringAdapter.fromJson(reader)

                    14 -> frameColor = nullableStringAdapter.fromJson(reader)

                    15 -> textColor = nullableStringAdapter.fromJson(reader)

                    // heightType is the one property whose presence is recorded, because the
                    // result is built differently when it is missing.
                    16 -> {
                        heightType = nullableIntAdapter.fromJson(reader)
                        // 0xfffeffff is -1 with bit 16 (0x10000, or 65536) cleared, so mask0
                        // becomes 0xfffeffff once the key is seen, even when its value is null,
                        // and a repeated key leaves it unchanged.
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }

                    17 -> isAutoplay = nullableIntAdapter.fromJson(reader)

                    18 -> time = nullableIntAdapter.fromJson(reader)

                    19 -> radius = nullableFloatAdapter.fromJson(reader)

                    20 -> pageMargin = nullableFloatAdapter.fromJson(reader)

                    21 -> pictureMargin = nullableIntAdapter.fromJson(reader)

                    22 -> shadow = nullableIntAdapter.fromJson(reader)

                    23 -> indicator = nullableIntAdapter.fromJson(reader)

                    24 -> maxLength = nullableIntAdapter.fromJson(reader)

                    25 -> size = nullableIntAdapter.fromJson(reader)

                    26 -> template = nullableStringAdapter.fromJson(reader)

                    27 -> showLength = nullableShowLengthAdapter.fromJson(reader)

                    28 -> shareCover = nullableStringAdapter.fromJson(reader)

                    29 -> showCategory = nullableIntAdapter.fromJson(reader)

                    30 -> showLinkNum = nullableIntAdapter.fromJson(reader)

                    31 -> link = nullableTitleLinkAdapter.fromJson(reader)

                    32 -> borderRadius = nullableIntAdapter.fromJson(reader)

                    33 -> listType = nullableStringAdapter.fromJson(reader)

                    34 -> productMargin = nullableIntAdapter.fromJson(reader)

                    35 -> showName = nullableIntAdapter.fromJson(reader)

                    36 -> showPrice = nullableIntAdapter.fromJson(reader)

                    37 -> showOriginPrice = nullableIntAdapter.fromJson(reader)

                    38 -> buy = nullableBuyButtonAdapter.fromJson(reader)

                    39 -> tag = nullableDiscountTagAdapter.fromJson(reader)

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipValue discards the whole value, including any nested object or
                        // array, so the loop resumes at the next name.
                        reader.skipValue()
                    }
                }
            }
            // Consumes the closing brace before the result is built, so the reader is left
            // positioned after this object for the caller.
            reader.endObject()
            // Equality holds only when heightType was present, since no other branch touches
            // mask0; every argument, including a null heightType, is then passed directly and no
            // reflection is needed.
            if (mask0 == 0xfffeffff.toInt()) {
                @Suppress("UNCHECKED_CAST")
                return HomeFitUpSetting(
                    types = types,
                    height = height,
                    lineType = lineType,
                    marginVertical = marginVertical,
                    marginHorizontal = marginHorizontal,
                    fill = fill,
                    color = color,
                    backgroundColor = backgroundColor,
                    display = display,
                    weight = weight,
                    align = align,
                    src = src,
                    cover = cover,
                    bgColor = bgColor,
                    frameColor = frameColor,
                    textColor = textColor,
                    heightType = heightType,
                    isAutoplay = isAutoplay,
                    time = time,
                    radius = radius,
                    pageMargin = pageMargin,
                    pictureMargin = pictureMargin,
                    shadow = shadow,
                    indicator = indicator,
                    maxLength = maxLength,
                    size = size,
                    template = template,
                    showLength = showLength,
                    shareCover = shareCover,
                    showCategory = showCategory,
                    showLinkNum = showLinkNum,
                    link = link,
                    borderRadius = borderRadius,
                    listType = listType,
                    productMargin = productMargin,
                    showName = showName,
                    showPrice = showPrice,
                    showOriginPrice = showOriginPrice,
                    buy = buy,
                    tag = tag
                )
            }
            @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        var localConstructor = constructorRef
            // Reached only when heightType was absent, because mask0 is then still -1.
            if (localConstructor == null) {
                // The parameter list mirrors the constructor of HomeFitUpSetting: its forty
                // property types in declaration order as boxed or reference types, then two
                // primitive ints for the default-argument masks (forty parameters need more than
                // one 32-bit mask), then the marker type; any mismatch makes the lookup throw
                // NoSuchMethodException.
                localConstructor = HomeFitUpSetting::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    ShowLength::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    TitleLink::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    BuyButton::class.java,
                    DiscountTag::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached so that later calls skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Following Kotlin's default-argument convention, a set bit in mask0 (parameters 0 to
            // 31) or in mask1 (parameters 32 to 39) tells the constructor to use that parameter's
            // declared default and ignore the passed value, while a bit for a parameter with no
            // default has no effect; here heightType, at bit 16, receives its default instead of
            // null. Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                types, // 0
                height, // 1
                lineType, // 2
                marginVertical, // 3
                marginHorizontal, // 4
                fill, // 5
                color, // 6
                backgroundColor, // 7
                display, // 8
                weight, // 9
                align, // 10
                src, // 11
                cover, // 12
                bgColor, // 13
                frameColor, // 14
                textColor, // 15
                heightType, // 16
                isAutoplay, // 17
                time, // 18
                radius, // 19
                pageMargin, // 20
                pictureMargin, // 21
                shadow, // 22
                indicator, // 23
                maxLength, // 24
                size, // 25
                template, // 26
                showLength, // 27
                shareCover, // 28
                showCategory, // 29
                showLinkNum, // 30
                link, // 31
                borderRadius, // 32
                listType, // 33
                productMargin, // 34
                showName, // 35
                showPrice, // 36
                showOriginPrice, // 37
                buy, // 38
                tag, // 39
                mask0, // mask0
                -1, // mask1
                null // DefaultConstructorMarker
            )
        } catch (t: Throwable) {
            // Any exception reaches the caller unchanged, so this catch does not alter error
            // reporting.
            throw t
        }
    }

    /**
     * Writes all forty properties under the same names that fromJson reads, in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value: HomeFitUpSetting?) {
        // A null top-level value is refused; a caller that needs to write null must use the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to their adapters here rather than skipped; for a null
        // written through JsonWriter.nullValue, the writer's serializeNulls setting decides
        // whether the name and the null appear in the output.
        writer.beginObject()
        writer.name("types")
        nullableStringAdapter.toJson(writer, value.types)

        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)

        writer.name("lineType")
        nullableStringAdapter.toJson(writer, value.lineType)

        writer.name("marginVertical")
        nullableIntAdapter.toJson(writer, value.marginVertical)

        writer.name("marginHorizontal")
        nullableIntAdapter.toJson(writer, value.marginHorizontal)

        writer.name("fill")
        nullableStringAdapter.toJson(writer, value.fill)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)

        writer.name("display")
        nullableStringAdapter.toJson(writer, value.display)

        writer.name("weight")
        nullableStringAdapter.toJson(writer, value.weight)

        writer.name("align")
        nullableStringAdapter.toJson(writer, value.align)

        writer.name("src")
        nullableStringAdapter.toJson(writer, value.src)

        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)

        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value.bgColor)

        writer.name("frameColor")
        nullableStringAdapter.toJson(writer, value.frameColor)

        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value.textColor)

        // value.heightType is written as held, so a default filled in during reading comes out as
        // a concrete value and counts as present when read back.
        writer.name("heightType")
        nullableIntAdapter.toJson(writer, value.heightType)

        writer.name("isAutoplay")
        nullableIntAdapter.toJson(writer, value.isAutoplay)

        writer.name("time")
        nullableIntAdapter.toJson(writer, value.time)

        writer.name("radius")
        nullableFloatAdapter.toJson(writer, value.radius)

        writer.name("pageMargin")
        nullableFloatAdapter.toJson(writer, value.pageMargin)

        writer.name("pictureMargin")
        nullableIntAdapter.toJson(writer, value.pictureMargin)

        writer.name("shadow")
        nullableIntAdapter.toJson(writer, value.shadow)

        writer.name("indicator")
        nullableIntAdapter.toJson(writer, value.indicator)

        writer.name("maxLength")
        nullableIntAdapter.toJson(writer, value.maxLength)

        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)

        writer.name("template")
        nullableStringAdapter.toJson(writer, value.template)

        writer.name("showLength")
        nullableShowLengthAdapter.toJson(writer, value.showLength)

        writer.name("shareCover")
        nullableStringAdapter.toJson(writer, value.shareCover)

        writer.name("showCategory")
        nullableIntAdapter.toJson(writer, value.showCategory)

        writer.name("showLinkNum")
        nullableIntAdapter.toJson(writer, value.showLinkNum)

        writer.name("link")
        nullableTitleLinkAdapter.toJson(writer, value.link)

        writer.name("borderRadius")
        nullableIntAdapter.toJson(writer, value.borderRadius)

        writer.name("listType")
        nullableStringAdapter.toJson(writer, value.listType)

        writer.name("productMargin")
        nullableIntAdapter.toJson(writer, value.productMargin)

        writer.name("showName")
        nullableIntAdapter.toJson(writer, value.showName)

        writer.name("showPrice")
        nullableIntAdapter.toJson(writer, value.showPrice)

        writer.name("showOriginPrice")
        nullableIntAdapter.toJson(writer, value.showOriginPrice)

        writer.name("buy")
        nullableBuyButtonAdapter.toJson(writer, value.buy)

        writer.name("tag")
        nullableDiscountTagAdapter.toJson(writer, value.tag)

        writer.endObject()
    }
}
