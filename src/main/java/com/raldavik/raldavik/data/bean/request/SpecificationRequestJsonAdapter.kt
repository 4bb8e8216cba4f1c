/*
 * Reads and writes SpecificationRequest: a product id, a variant id and a list of
 * SpecificationProductOption stored under the key "option". The two ids share one String adapter.
 * The list is decoded by an adapter Moshi resolves for List<SpecificationProductOption>, which
 * applies the element adapter to each entry, so every option object must pass that adapter's
 * required-key checks. All three top-level keys are required, may arrive in any order, and unknown
 * keys are skipped.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SpecificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "product_variant_id", "option")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    /**
     * Types.newParameterizedType builds the List<SpecificationProductOption> type at runtime,
     * because List::class.java alone loses the element type to erasure and Moshi could not pick
     * the element adapter.
     */
    private val listOfSpecificationProductOptionAdapter: JsonAdapter<List<SpecificationProductOption>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, SpecificationProductOption::class.java), emptySet(), "productOption")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SpecificationRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SpecificationRequest {
        reader.beginObject()
        var productId: String? = null
        var productVariantId: String? = null
        var productOption: List<SpecificationProductOption>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> productVariantId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productVariantId", "product_variant_id", reader)
                // A JSON null under "option" ends here with unexpectedNull instead of defaulting
                // to an empty list; an empty array [] passes and becomes an empty list.
                2 -> productOption = this.listOfSpecificationProductOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productOption", "option", reader)
            }
        }
        reader.endObject()
        // The productOption property is filled from the JSON key "option", so the missing-property
        // error names both.
        return SpecificationRequest(
                productId = productId
                        ?: throw Util.missingProperty("productId", "product_id", reader),
                productVariantId = productVariantId
                        ?: throw Util.missingProperty("productVariantId", "product_variant_id", reader),
                productOption = productOption
                        ?: throw Util.missingProperty("productOption", "option", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecificationRequest?) {
        // Null input throws rather than writing JSON null; a nullSafe() wrapper handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("product_variant_id")
        this.stringAdapter.toJson(writer, value_.productVariantId)
        writer.name("option")
        // The list is written as a JSON array with each element serialized by the
        // SpecificationProductOption adapter, for example
        // [{"option_group_item_id":"a","option_group_id":"b","quantity":"1"}].
        this.listOfSpecificationProductOptionAdapter.toJson(writer, value_.productOption)
        writer.endObject()
    }
}
