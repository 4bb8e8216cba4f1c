/*
 * Converts OptionGroup to and from a JSON object with eight required keys. One non-null string
 * adapter serves id and name, and one non-null int adapter serves the five int keys. The list
 * adapter for option_item passes each element to the adapter Moshi finds for OptionGroupItem, so
 * item rules such as a required add_price apply inside the list. fromJson reads the keys in any
 * order into nullable locals, skips unknown keys and builds the group only after endObject. toJson
 * writes the keys in the order of options.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every key is required.
 */
class OptionGroupJsonAdapter(moshi: Moshi) : JsonAdapter<OptionGroup>() {
    /**
     * Each name's index here is its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_multiple", "max_quantity", "min_quantity", "name", "option_item", "required", "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isMultiple")

    /**
     * newParameterizedType keeps the element type so that Moshi can pick the item adapter. An
     * empty option_item array gives an empty list, which convertToProductOptionGroup turns into a
     * group with no items.
     */
    private val listOfOptionGroupItemAdapter: JsonAdapter<List<OptionGroupItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, OptionGroupItem::class.java), emptySet(), "optionItem")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OptionGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionGroup {
        var id: String? = null
        var isMultiple: Int? = null
        var maxQuantity: Int? = null
        var minQuantity: Int? = null
        var name: String? = null
        var optionItem: List<OptionGroupItem>? = null
        var required: Int? = null
        var sort: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // is_multiple, max_quantity, min_quantity, required and sort all go through the
                // int adapter. A null stops parsing at that key with unexpectedNull, naming both
                // the property and the key.
                1 -> isMultiple = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMultiple", "is_multiple", reader)
                2 -> maxQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQuantity", "max_quantity", reader)
                3 -> minQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minQuantity", "min_quantity", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A null option_item fails here, but [] is valid. One bad element fails the whole
                // group.
                5 -> optionItem = listOfOptionGroupItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionItem", "option_item", reader)
                6 -> required = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                7 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops an unknown key together with its whole
                    // value, nested objects included, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so {"id":"g1","name":"Size"} fails on
        // isMultiple, the first one missing.
        return OptionGroup(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isMultiple = isMultiple ?: throw Util.missingProperty("isMultiple", "is_multiple", reader),
            maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity", "max_quantity", reader),
            minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "min_quantity", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            optionItem = optionItem ?: throw Util.missingProperty("optionItem", "option_item", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_multiple")
        intAdapter.toJson(writer, value_.isMultiple)
        writer.name("max_quantity")
        intAdapter.toJson(writer, value_.maxQuantity)
        writer.name("min_quantity")
        intAdapter.toJson(writer, value_.minQuantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("option_item")
        listOfOptionGroupItemAdapter.toJson(writer, value_.optionItem)
        writer.name("required")
        intAdapter.toJson(writer, value_.required)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
