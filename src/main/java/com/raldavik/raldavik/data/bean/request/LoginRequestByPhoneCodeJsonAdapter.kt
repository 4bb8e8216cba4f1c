/*
 * Converts a phone-and-code login request to and from JSON, where phone and code are required and
 * platform and platform_token are optional. fromJson records in a bit mask which optional keys
 * appeared. When both appeared, it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor, which it finds by reflection once and caches, so that missing values get
 * their declared defaults.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestByPhoneCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestByPhoneCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "code", "platform", "platform_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "platform")

    @Volatile
    private var constructorRef: Constructor<LoginRequestByPhoneCode>? = null

    override fun fromJson(reader: JsonReader): LoginRequestByPhoneCode {
        var phone: String? = null
        var code: String? = null
        var platform: String? = null
        var platformToken: String? = null
        // Bits stay set for parameters that must take their default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    // An explicit JSON null is kept, so platform becomes null instead of its
                    // default.
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    platformToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 2 and 3 gives -1 & ~4 & ~8 = -13, so this branch runs
        // only when both optional keys were read.
        if (mask0 == -13) {
            // All optional parameters were present
            return LoginRequestByPhoneCode(
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                platform = platform,
                platformToken = platformToken
            )
        }
        // Let the synthetic defaults constructor fill in the missing values
        val localConstructor: Constructor<LoginRequestByPhoneCode> = this.constructorRef
            ?: LoginRequestByPhoneCode::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace. For example, when
        // only platform was read, mask0 is -5, bit 3 stays set, and platformToken takes its
        // default. Bits 0 and 1 stay set, but phone and code have no defaults. The final argument
        // fills the marker slot and is passed as null.
        return localConstructor.newInstance(
            phone ?: throw Util.missingProperty("phone", "phone", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            platform,
            platformToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginRequestByPhoneCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("platform_token")
        nullableStringAdapter.toJson(writer, value.platformToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LoginRequestByPhoneCode").append(')')
    }
}
