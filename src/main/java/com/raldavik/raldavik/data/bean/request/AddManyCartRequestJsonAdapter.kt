/*
 * Reads and writes AddManyCartRequest as a single JSON object whose content key holds an array of
 * cart entries. Each entry is converted by the adapter Moshi supplies for AddCartRequest, reached
 * through a List adapter.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddManyCartRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddManyCartRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("content")
    /**
     * Requesting a parameterized List type makes Moshi return an adapter that converts every array
     * element. An empty array yields an empty list, which passes the checks below.
     */
    private val listOfAddCartRequestAdapter: JsonAdapter<List<AddCartRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, AddCartRequest::class.java), emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(AddManyCartRequest)"

    override fun fromJson(reader: JsonReader): AddManyCartRequest {
        var content: List<AddCartRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                content = listOfAddCartRequestAdapter.fromJson(reader)
                if (content == null) throw com.squareup.moshi.internal.Util.unexpectedNull("content", "content", reader)
            }
            else -> {}
        }
        reader.endObject()

        // Fails when content is missing; a null was already rejected inside the loop, so the
        // constructed object always receives a list.
        return AddManyCartRequest(
            content ?: throw com.squareup.moshi.internal.Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, request: AddManyCartRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfAddCartRequestAdapter.toJson(writer, request.content)
        writer.endObject()
    }
}
