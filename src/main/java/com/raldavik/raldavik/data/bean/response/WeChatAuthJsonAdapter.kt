/*
 * Reads and writes WeChatAuth objects as JSON with the two keys customer and token. The options
 * table fixes the key order that the index switch in fromJson relies on. Two delegate adapters,
 * built once from the Moshi instance, handle the values. Both fields are nullable, so a missing or
 * null key leaves null instead of failing.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeChatAuthJsonAdapter(moshi: Moshi): JsonAdapter<WeChatAuth>() {

    /**
     * Index 0 is customer and index 1 is token, matching the when branches in fromJson; reordering
     * these names without changing the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "customer", "token")

    private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter<Customer?>(
            Customer::class.java, emptySet(), "customer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "token")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("WeChatAuth").append(')') }

    override fun fromJson(reader: JsonReader): WeChatAuth {
        var customer: Customer? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 and leaves the
            // unknown name unread, which is why the -1 branch skips the name before the value; if
            // a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> customer = nullableCustomerAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeChatAuth(
                customer = customer,
                token = token
                )
    }

    override fun toJson(writer: JsonWriter, value_: WeChatAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        // A null customer or token still goes through the nullable adapter; with Moshi's default
        // writer settings, the name and the null are then left out of the output.
        nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
