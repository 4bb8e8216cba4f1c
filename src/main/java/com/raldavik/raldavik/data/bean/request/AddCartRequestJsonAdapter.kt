/*
 * Reads and writes AddCartRequest as a JSON object whose product key holds the specification and
 * whose quantity key holds a string. Both keys are required and non-null, so there is no mask or
 * default handling, and the primary constructor is always called directly.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCartRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCartRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("product", "quantity")
    private val specificationRequestAdapter: JsonAdapter<SpecificationRequest> = moshi.adapter(SpecificationRequest::class.java, emptySet(), "specification")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(AddCartRequest)"

    override fun fromJson(reader: JsonReader): AddCartRequest {
        var specification: SpecificationRequest? = null
        var quantity: String? = null

        reader.beginObject()
        // Unknown keys are skipped. An explicit null for either known key fails at once with an
        // error naming the property and its JSON key.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                specification = specificationRequestAdapter.fromJson(reader)
                if (specification == null) throw com.squareup.moshi.internal.Util.unexpectedNull("specification", "product", reader)
            }
            1 -> {
                quantity = stringAdapter.fromJson(reader)
                if (quantity == null) throw com.squareup.moshi.internal.Util.unexpectedNull("quantity", "quantity", reader)
            }
            else -> {}
        }
        reader.endObject()

        // A key that never appeared leaves its variable null, and the missingProperty error is
        // thrown only after the whole object has been consumed.
        return AddCartRequest(
            specification ?: throw com.squareup.moshi.internal.Util.missingProperty("specification", "product", reader),
            quantity ?: throw com.squareup.moshi.internal.Util.missingProperty("quantity", "quantity", reader),
        )
    }

    override fun toJson(writer: JsonWriter, request: AddCartRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The specification property goes out under the key product, matching options index 0 in
        // fromJson.
        writer.name("product")
        specificationRequestAdapter.toJson(writer, request.specification)
        writer.name("quantity")
        stringAdapter.toJson(writer, request.quantity)
        writer.endObject()
    }
}
