/*
 * Reads and writes ShippingMethodRules as a JSON object whose single required key "rules" holds a
 * list of ShippingRule, decoding each element through the list adapter Moshi supplies. Unknown
 * keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShippingMethodRulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingMethodRules>() {

    private val options = JsonReader.Options.of("rules")

    private val listOfShippingRuleAdapter =
        moshi.adapter<List<ShippingRule>>(
            Types.newParameterizedType(
                List::class.java,
                ShippingRule::class.java
            ),
            emptySet(),
            "rules"
        )

    override fun fromJson(reader: JsonReader): ShippingMethodRules? {
        var rules: List<ShippingRule>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A JSON null list is rejected at once; if the key never appears, rules stays null
                // and missingProperty is thrown after endObject.
                0 -> rules = listOfShippingRuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rules", "rules", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // There are no defaulted properties, so the constructor is called directly and no mask is
        // needed; despite the nullable return type, this method either returns a value or throws.
        return ShippingMethodRules(
            rules ?: throw Util.missingProperty("rules", "rules", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShippingMethodRules?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject and name both return the writer, so the chain writes the key, lets also emit
        // the list, and then closes the object.
        writer.beginObject()
            .name("rules").also {
                listOfShippingRuleAdapter.toJson(writer, value.rules)
            }
            .endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShippingMethodRules").append(')')
    }

}
