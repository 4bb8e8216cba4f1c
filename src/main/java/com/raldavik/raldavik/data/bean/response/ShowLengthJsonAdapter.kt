/*
 * Converts ShowLength values to and from JSON objects with the keys num, showSkip, skipText and
 * type. Reading uses a bit mask to track which of the four keys appeared. When all four did, the
 * constructor is called directly. Otherwise a reflected constructor that takes the mask is looked
 * up, stored in constructorRef and reused on later reads. Writing names the four keys in a fixed
 * order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowLengthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowLength>() {
    /**
     * The position of each name in this list is what selectName returns, so the when branches 0 to
     * 3 below must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("num", "showSkip", "skipText", "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "num"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "skipText"
    )

    @Volatile
    private var constructorRef: Constructor<ShowLength>? = null

    override fun fromJson(reader: JsonReader): ShowLength {
        var num: Int? = null
        var showSkip: Int? = null
        var skipText: String? = null
        var type: Int? = null
        // Starts with every bit set. Bits 0 to 3 stand for num, showSkip, skipText and type, and
        // each is cleared when its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    showSkip = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    skipText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all four low bits are cleared. For example, reading only num and type
        // leaves 0xfffffff6, so that object takes the reflected path.
        if (mask0 == 0xfffffff0.toInt()) {
            return ShowLength(
                num = num,
                showSkip = showSkip,
                skipText = skipText,
                type = type
            )
        }

        // Bits still set in the mask mark parameters that take their default values
        val localConstructor = constructorRef ?: ShowLength::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments follow the reflected signature: the four values, then the mask as a primitive
        // int, then null in the marker slot.
        return localConstructor.newInstance(
            num,
            showSkip,
            skipText,
            type,
            mask0,
            null
        )
    }

    /**
     * A null ShowLength throws instead of being written as JSON null. Whether a null field's name
     * and value appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ShowLength?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num")
        nullableIntAdapter.toJson(writer, value_.num)
        writer.name("showSkip")
        nullableIntAdapter.toJson(writer, value_.showSkip)
        writer.name("skipText")
        nullableStringAdapter.toJson(writer, value_.skipText)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowLength)"
}
