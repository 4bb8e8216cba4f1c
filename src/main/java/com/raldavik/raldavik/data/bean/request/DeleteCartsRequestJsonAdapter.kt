/*
 * Reads and writes a DeleteCartsRequest as a JSON object with one key, ids, holding a list of
 * integers. ids is optional. A missing key, a JSON null, or an object containing only unknown keys
 * all yield a DeleteCartsRequest whose ids is null, and none of these throws.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteCartsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteCartsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a List type argument must be a
     * boxed type. The resulting adapter reads a JSON array into a List<Int>.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "ids")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("DeleteCartsRequest").append(')') }

    override fun fromJson(reader: JsonReader): DeleteCartsRequest {
        var ids: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ids = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteCartsRequest(
                ids = ids
                )
    }

    override fun toJson(writer: JsonWriter, value: DeleteCartsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        // When ids is null, whether the ids key appears with a null value depends on the writer's
        // serializeNulls setting.
        nullableListOfIntAdapter.toJson(writer, value.ids)
        writer.endObject()
    }
}
