/*
 * Converts HomeFitUpBlock to and from JSON with Moshi, handing its nested item list and setting to
 * their own adapters. fromJson reads keys in any order, skips unknown ones, and builds the block
 * once the object ends, requiring id, title and type. toJson writes all six keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeFitUpBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeFitUpBlock>() {
    private val options =
        JsonReader.Options.of(
            "block_data",
            "block_list",
            "id",
            "setting",
            "title",
            "type",
        )
    /**
     * block_data has no fixed shape, so it is read as Any; Moshi's default handling yields maps,
     * lists, strings, booleans or doubles for it.
     */
    private val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "blockData")
    /**
     * Each entry in block_list goes through the HomeFitUpBlockAttribute adapter, so items keep
     * their photo or view-all type.
     */
    private val nullableListOfHomeFitUpBlockAttributeAdapter =
        moshi.adapter<List<HomeFitUpBlockAttribute>?>(
            Types.newParameterizedType(
                List::class.java,
                HomeFitUpBlockAttribute::class.java,
            ),
            emptySet(),
            "blockList",
        )
    /**
     * These are non-null adapters: id, title and type may not be null, unlike the other three
     * fields.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val nullableHomeFitUpSettingAdapter =
        moshi.adapter<HomeFitUpSetting?>(HomeFitUpSetting::class.java, emptySet(), "setting")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("HomeFitUpBlock").append(')')
        }
    }

    /**
     * Two failure cases are kept apart: a required key present with JSON null throws
     * unexpectedNull at once, while a key never seen throws missingProperty after endObject.
     * Example: {"id":3,"title":"A"} fails only at construction, naming type.
     */
    override fun fromJson(reader: JsonReader): HomeFitUpBlock {
        reader.beginObject()
        var block_data: Any? = null
        var blockList: List<HomeFitUpBlockAttribute>? = null
        var id: Int? = null
        var setting: HomeFitUpSetting? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // Indexes follow the options list, and a key repeated in the input overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    block_data = nullableAnyAdapter.fromJson(reader)
                }

                1 -> {
                    blockList = nullableListOfHomeFitUpBlockAttributeAdapter.fromJson(reader)
                }

                2 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                }

                3 -> {
                    setting = nullableHomeFitUpSettingAdapter.fromJson(reader)
                }

                4 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("title", "title", reader)
                }

                5 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // No bitmask is needed because every constructor argument is passed explicitly, with
        // absent nullable fields passed as null.
        return HomeFitUpBlock(
            blockData = block_data,
            blockList = blockList,
            id = id ?: throw missingProperty("id", "id", reader),
            setting = setting,
            title = title ?: throw missingProperty("title", "title", reader),
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeFitUpBlock?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Required fields go through the non-null adapters, so writing mirrors the constraints
        // enforced when reading.
        writer.beginObject()
        writer.name("block_data")
        nullableAnyAdapter.toJson(writer, value_.blockData)
        writer.name("block_list")
        nullableListOfHomeFitUpBlockAttributeAdapter.toJson(writer, value_.blockList)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("setting")
        nullableHomeFitUpSettingAdapter.toJson(writer, value_.setting)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
