/*
 * Reads and writes SecondaryCategory as a JSON object whose id, title and cover may each be null
 * or absent. fromJson records which keys actually appeared in a bit mask, so absent ones keep the
 * constructor's Kotlin defaults, which an explicit null would override. When all three keys are
 * present it calls the constructor directly. Otherwise it invokes the defaults-aware constructor
 * through reflection and caches that constructor in a volatile field shared across calls.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class SecondaryCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryCategory>() {
    private val options = JsonReader.Options.of("id", "title", "cover")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("SecondaryCategory").append(')') }

    /**
     * The field is written without locking, so concurrent first calls may each look up the
     * constructor, but every lookup stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<SecondaryCategory>? = null

    override fun fromJson(reader: JsonReader): SecondaryCategory {
        var id: Int? = null
        var title: String? = null
        var cover: String? = null
        // The mask starts with every bit set, and clearing bit 0, 1 or 2 marks id, title or cover
        // as read. For example, with only id and cover present, mask ends as -1 and not 1 and not
        // 4, which is -6, so title's bit stays set and its default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { cover = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All three properties were read; only the fourth constructor parameter keeps its default
        if (mask == -8) {
            return SecondaryCategory(id = id, title = title, cover = cover)
        }
        // The arguments are the three properties, a Boolean, the mask and a null marker. Bit 3 of
        // the mask is never cleared, so the passed false is always replaced by the fourth
        // parameter's default.
        return (constructorRef ?: SecondaryCategory::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }).newInstance(id, title, cover, false, mask, null as DefaultConstructorMarker?)
    }

    override fun toJson(writer: JsonWriter, category: SecondaryCategory?) {
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, category.id)
        writer.name("title"); nullableStringAdapter.toJson(writer, category.title)
        writer.name("cover"); nullableStringAdapter.toJson(writer, category.cover)
        writer.endObject()
    }
}
