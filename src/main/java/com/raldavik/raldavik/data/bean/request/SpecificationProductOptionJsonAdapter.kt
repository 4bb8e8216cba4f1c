/*
 * Converts SpecificationProductOption, the element type of the "option" list in
 * SpecificationRequest, to and from a JSON object of three required strings. The property
 * productOptionItemId travels under the key "option_group_item_id", so the property name and the
 * wire name differ. fromJson collects values by option index and builds the object after
 * endObject, while toJson writes the keys in table order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecificationProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SpecificationProductOption>() {
    /**
     * Indexes 0, 1 and 2 here must line up with the when branches in fromJson and with the key
     * names written in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option_group_item_id", "option_group_id", "quantity")
    /**
     * All three properties are strings, so one String adapter decodes them; Moshi's string reading
     * also accepts a JSON number, so "quantity": 2 is read as "2", and toJson writes it back
     * quoted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productOptionItemId")

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("SpecificationProductOption").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SpecificationProductOption {
        reader.beginObject()
        var productOptionItemId: String? = null
        var optionGroupId: String? = null
        var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null here reports productOptionItemId at key "option_group_item_id", giving
                // both names in the error.
                0 -> productOptionItemId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productOptionItemId", "option_group_item_id", reader)
                1 -> optionGroupId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("optionGroupId", "option_group_id", reader)
                2 -> quantity = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // Each property is checked in declaration order, so the first missing one named in the
        // exception is the one that is reported.
        return SpecificationProductOption(
                productOptionItemId = productOptionItemId
                        ?: throw Util.missingProperty("productOptionItemId", "option_group_item_id", reader),
                optionGroupId = optionGroupId
                        ?: throw Util.missingProperty("optionGroupId", "option_group_id", reader),
                quantity = quantity
                        ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpecificationProductOption?) {
        // Null input throws rather than writing JSON null; a nullSafe() wrapper allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_group_item_id")
        this.stringAdapter.toJson(writer, value_.productOptionItemId)
        writer.name("option_group_id")
        this.stringAdapter.toJson(writer, value_.optionGroupId)
        writer.name("quantity")
        this.stringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
