/*
 * Reads and writes ProductOption as a JSON object with the keys option_group_item_id,
 * option_group_id and quantity. fromJson collects each key into a local, skips unknown ones, and
 * constructs the object only after the whole input object is consumed. Every key is required, and
 * a missing one throws with both its property name and its JSON name. toJson writes the same three
 * keys in that fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("option_group_item_id",
        "option_group_id", "quantity")

    /**
     * Shared by both id fields; the name argument only labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "optionGroupItemId")

    /**
     * Adapter for primitive int; the elvis after each read turns a null result into unexpectedNull
     * naming quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantity")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductOption").append(')') }

    override fun fromJson(reader: JsonReader): ProductOption {
        var optionGroupItemId: String? = null
        var optionGroupId: String? = null
        // Locals start as null, so after the loop null means the key never appeared.
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null for a present key throws immediately; a repeated key keeps the last
                // value.
                0 -> optionGroupItemId = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("optionGroupItemId", "option_group_item_id",
                            reader)
                1 -> optionGroupId = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("optionGroupId", "option_group_id", reader)
                2 -> quantity = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported here, after endObject, so the reader has already moved past
        // the whole object.
        return ProductOption(
            optionGroupItemId = optionGroupItemId ?:
                    throw Util.missingProperty("optionGroupItemId", "option_group_item_id", reader),
            optionGroupId = optionGroupId ?:
                    throw Util.missingProperty("optionGroupId", "option_group_id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductOption?) {
        // Null values are rejected; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_group_item_id")
        this.stringAdapter.toJson(writer, value.optionGroupItemId)
        writer.name("option_group_id")
        this.stringAdapter.toJson(writer, value.optionGroupId)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
