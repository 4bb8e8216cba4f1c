/*
 * Reads and writes FitUpTopBar as a JSON object with "isLanguage", "isLogo" and "logoImg". Reading
 * collects each value and uses a bit mask to record whether "isLanguage" appeared. It then calls
 * either the plain constructor or a cached reflective constructor, which lets FitUpTopBar apply
 * its own default when "isLanguage" is absent. "isLogo" and "logoImg" must be present and
 * non-null, and toJson writes all three keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class FitUpTopBarJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpTopBar>() {

    @Volatile
    private var constructorRef: Constructor<FitUpTopBar>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("isLanguage", "isLogo",
            "logoImg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "isLanguage")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "logoImg")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FitUpTopBar").append(')')
    }

    override fun fromJson(reader: JsonReader): FitUpTopBar {
        // Starts at 0 only so there is a value to pass positionally; when the key is missing its
        // mask bit stays set and the constructor ignores this argument.
        var isLanguage: Int? = 0
        // Bit 0 set means "isLanguage" was not read; -1 starts with every bit set.
        var mask0 = -1
        var isLogo: Int? = null
        var logoImg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isLanguage = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isLanguage", "isLanguage", reader)
                    // Clearing bit 0 records that no default is needed: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> isLogo = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isLogo", "isLogo", reader)
                2 -> logoImg = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("logoImg", "logoImg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isLogo":1,"logoImg":"a.png"} leaves mask0 at -1, so the reflective branch
        // runs; adding "isLanguage":2 makes mask0 0xfffffffe and the direct call is taken.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FitUpTopBar(
                    isLanguage = isLanguage!!,
                    isLogo = isLogo ?: throw missingProperty("isLogo", "isLogo", reader),
                    logoImg = logoImg ?: throw missingProperty("logoImg", "logoImg", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
            val localConstructor: Constructor<FitUpTopBar> = this.constructorRef ?:
            FitUpTopBar::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the three values, then mask0 marking which
            // parameters take defaults, then null in the marker slot.
            localConstructor.newInstance(
                    isLanguage,
                    isLogo ?: throw missingProperty("isLogo", "isLogo", reader),
                    logoImg ?: throw missingProperty("logoImg", "logoImg", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FitUpTopBar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLanguage")
        intAdapter.toJson(writer, value_.isLanguage)
        writer.name("isLogo")
        intAdapter.toJson(writer, value_.isLogo)
        writer.name("logoImg")
        stringAdapter.toJson(writer, value_.logoImg)
        writer.endObject()
    }
}
