/*
 * Converts ActivitiesCategory objects to and from JSON objects with the keys id, title and
 * is_recommend, using Moshi adapters built once in the constructor. fromJson reads the keys in any
 * order into local variables and skips unknown keys. It throws when id or title is missing or
 * null, but is_recommend may be absent or null. When is_recommend is absent, construction goes
 * through Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef, so the class's own default for that parameter applies. toJson writes the three
 * keys in a fixed order.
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

public class ActivitiesCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivitiesCategory>() {
    /**
     * selectName returns a key's position in this list (id 0, title 1, is_recommend 2), so this
     * order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "is_recommend")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "isRecommend")

    @Volatile
    private var constructorRef: Constructor<ActivitiesCategory>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ActivitiesCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivitiesCategory {
        var id: Int? = null
        var title: String? = null
        var isRecommend: Int? = null
        // Bit mask of the parameters that should take their defaults: it starts at -1 with every
        // bit set, and reading is_recommend clears bit 2 (value 4), the third constructor
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("title", "title", reader)
                2 -> {
                    isRecommend = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if is_recommend appears, mask0 becomes 0xfffffffb and the direct call runs; if
        // it never appears, mask0 stays -1 and the defaults constructor uses its own default for
        // isRecommend. An explicit JSON null still clears the bit, so the result is null rather
        // than the default.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults were present, invoke the constructor directly
            return ActivitiesCategory(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                isRecommend = isRecommend
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies default argument values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActivitiesCategory> =
                    this.constructorRef ?:
                    ActivitiesCategory::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing mask and null marker fill the synthetic constructor's extra parameters;
            // id and title are still checked here because they have no defaults.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader), 
                title ?: throw missingProperty("title", "title", reader), 
                isRecommend,
                mask0,
                /** DefaultConstructorMarker **/ null)
        }
    }

    override fun toJson(writer: JsonWriter, category: ActivitiesCategory?) {
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, category.id)
        writer.name("title")
        stringAdapter.toJson(writer, category.title)
        writer.name("is_recommend")
        nullableIntAdapter.toJson(writer, category.isRecommend)
        writer.endObject()
    }
}
