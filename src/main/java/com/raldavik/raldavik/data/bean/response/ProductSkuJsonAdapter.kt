/*
 * Maps ProductSku to and from a JSON object whose four keys, code, option, sku_ids and variant_id,
 * are all optional. Every field is nullable, so fromJson never throws for a missing or null key:
 * absent keys stay null and unknown keys are skipped. The option list goes to the adapter Moshi
 * returns for List<Option>, which decodes each element with Option's own adapter. toJson writes
 * all four keys in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSkuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSku>() {
    /**
     * Index positions here drive the when in fromJson; sku_ids is read as a single string, not a
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "option",
        "sku_ids", "variant_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Built from a parameterized List type so that the element type Option is known despite type
     * erasure.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
                emptySet(), "option")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ProductSku").append(')') }

    override fun fromJson(reader: JsonReader): ProductSku {
        var code: String? = null
        var option: List<Option>? = null
        var skuIds: String? = null
        var variantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; JSON null and an absent key both
                // leave null.
                0 -> code = this.nullableStringAdapter.fromJson(reader)
                1 -> option = this.nullableListOfOptionAdapter.fromJson(reader)
                2 -> skuIds = this.nullableStringAdapter.fromJson(reader)
                3 -> variantId = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductSku(
            code = code,
            option = option,
            skuIds = skuIds,
            variantId = variantId
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductSku?) {
        if (value == null) {
            // Rejects a null ProductSku; nullSafe() lets callers write null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("option")
        this.nullableListOfOptionAdapter.toJson(writer, value.option)
        writer.name("sku_ids")
        this.nullableStringAdapter.toJson(writer, value.skuIds)
        writer.name("variant_id")
        this.nullableStringAdapter.toJson(writer, value.variantId)
        writer.endObject()
    }
}
