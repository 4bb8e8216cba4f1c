/*
 * Reads and writes BankAccount as a JSON object with four optional string keys: bsb, name, number
 * and describe. fromJson fills locals as keys arrive and builds the object after the closing
 * brace, so absent keys and JSON nulls both end up as null. Unknown keys are skipped, and toJson
 * writes all four keys in the same order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bsb", "name", "number",
            "describe")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bsb")

    override fun toString(): String = "GeneratedJsonAdapter(${"BankAccount"})"

    override fun fromJson(reader: JsonReader): BankAccount {
        var bsb: String? = null
        var name: String? = null
        var number: String? = null
        var describe: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, and a repeated key overwrites the earlier
            // value. No field is required, so an empty object yields a BankAccount with four
            // nulls.
            when (reader.selectName(options)) {
                0 -> bsb = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> number = nullableStringAdapter.fromJson(reader)
                3 -> describe = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankAccount(
            bsb = bsb,
            name = name,
            number = number,
            describe = describe
        )
    }

    override fun toJson(writer: JsonWriter, account: BankAccount?) {
        // A top-level null is rejected instead of being written as a JSON null.
        requireNotNull(account) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("bsb")
        nullableStringAdapter.toJson(writer, account.bsb)
        writer.name("name")
        nullableStringAdapter.toJson(writer, account.name)
        writer.name("number")
        nullableStringAdapter.toJson(writer, account.number)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, account.describe)
        writer.endObject()
    }
}
