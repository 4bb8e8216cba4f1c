/*
 * Converts PaginationData<T> to and from a JSON object holding "list", "count", "size" and "skip".
 * The constructor takes the concrete type for T and builds a List<T> adapter from it through
 * Moshi, so each element is parsed by T's own adapter. All four keys are required and must not be
 * null, and unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type

class PaginationDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PaginationData<T>>() {

    /**
     * types carries the concrete type arguments; for PaginationData<Product> it is [Product], and
     * any other count fails here at construction time.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("list",
        "count",
        "size",
        "skip")

    /**
     * Builds the parameterized type List<types[0]>, so the list adapter depends on Moshi already
     * knowing how to handle T.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
            "list")

    /**
     * This one primitive Int adapter serves count, size and skip.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "count")

    override fun toString(): String = "GeneratedJsonAdapter(" + "PaginationData" + ")"

    override fun fromJson(reader: JsonReader): PaginationData<T> {
        var list: List<T>? = null
        var count: Int? = null
        var size: Int? = null
        var skip: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list throws instead of becoming an empty list.
                0 -> list = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                    "list", reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                3 -> skip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skip", "skip", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order list, count, size, skip, and the first one missing
        // throws. An empty JSON array still counts as present and gives an empty list.
        return PaginationData<T>(list ?: throw Util.missingProperty("list", "list", reader), count ?:
            throw Util.missingProperty("count", "count", reader), size ?: throw Util.missingProperty("size",
            "size", reader), skip ?: throw Util.missingProperty("skip", "skip", reader))
    }

    override fun toJson(writer: JsonWriter, value: PaginationData<T>?) {
        // A null value throws, so callers writing nullable pages must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfTNullableAnyAdapter.toJson(writer, value.list)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("skip")
        intAdapter.toJson(writer, value.skip)
        writer.endObject()
    }
}
