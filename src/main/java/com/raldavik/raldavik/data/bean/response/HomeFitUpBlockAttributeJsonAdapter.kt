/*
 * Converts HomeFitUpBlockAttribute to and from JSON objects with Moshi. fromJson matches keys by
 * index against options, reads each value with a shared nullable adapter, and records in a bitmask
 * which keys appeared. When all six keys were read it calls the primary constructor; otherwise it
 * calls the defaults constructor through reflection and caches it in constructorRef. toJson writes
 * the same six keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HomeFitUpBlockAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeFitUpBlockAttribute>() {
    /**
     * The key order here fixes the index selectName returns and the bit each field clears in
     * mask0.
     */
    private val options =
        JsonReader.Options.of(
            "block_id",
            "id",
            "image",
            "link",
            "more",
            "title",
        )
    /**
     * Each adapter is shared between fields: the Int adapter serves block_id and id, and the
     * String adapter serves image, more and title.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "block_id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "image")
    private val nullableLinkAdapter = moshi.adapter<Link?>(Link::class.java, emptySet(), "link")
    /**
     * Volatile so a constructor looked up by one thread is visible to later calls on other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<HomeFitUpBlockAttribute>? = null

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("HomeFitUpBlockAttribute").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HomeFitUpBlockAttribute {
        reader.beginObject()
        // All bits start set, and each key read clears its own bit, from bit 0 for block_id to bit
        // 5 for title. A key given as explicit JSON null still clears its bit.
        var mask0 = -1
        var block_id: Int? = null
        var id: Int? = null
        var image: String? = null
        var link: Link? = null
        var more: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    block_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    more = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means every key was read. Example:
        // input with only id and title clears bits 1 and 5, giving 0xffffffdd, so the reflective
        // path runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            HomeFitUpBlockAttribute(
                block_id = block_id,
                id = id,
                image = image,
                link = link,
                more = more,
                title = title,
            )
        } else {
            val localConstructor: Constructor<HomeFitUpBlockAttribute> =
                this.constructorRef
                    ?: HomeFitUpBlockAttribute::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Link::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also {
                        this.constructorRef = it
                    }
            // The bits still set tell the defaults constructor which parameters take their
            // declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                block_id,
                id,
                image,
                link,
                more,
                title,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeFitUpBlockAttribute?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when a value is null; the writer's serializeNulls setting
        // decides whether such pairs appear in the output.
        writer.beginObject()
        writer.name("block_id")
        nullableIntAdapter.toJson(writer, value_.block_id)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("more")
        nullableStringAdapter.toJson(writer, value_.more)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
