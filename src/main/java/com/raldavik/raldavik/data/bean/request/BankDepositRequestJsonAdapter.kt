/*
 * Converts BankDepositRequest to and from JSON, using its single required key transfer_image,
 * which holds a list of strings. fromJson throws if the key is present with a null value, and also
 * if the key never appears. toJson writes that one key from the object's list.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BankDepositRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BankDepositRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transfer_image")

    /**
     * Types.newParameterizedType builds the List<String> type so that Moshi can supply a list
     * adapter for it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "transferImage")

    /**
     * The capacity of 40 is 21 characters for "GeneratedJsonAdapter(", 18 for "BankDepositRequest"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("BankDepositRequest").append(')') }

    override fun fromJson(reader: JsonReader): BankDepositRequest {
        var transferImage0: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
          0 -> {
                  // An explicit JSON null stops the read here with unexpectedNull, which is a
                  // different error from the key being absent. If the key is repeated, the last
                  // value is the one kept.
                  transferImage0 = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("transferImage", "transfer_image", reader)
              }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
            }
        }
        reader.endObject()
        // If transfer_image never appeared, the local is still null and missingProperty is thrown
        // after the whole object has been consumed.
        return BankDepositRequest(
            transferImage = transferImage0 ?: throw
                Util.missingProperty("transferImage", "transfer_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankDepositRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer_image")
        listOfStringAdapter.toJson(writer, value_.transferImage)
        writer.endObject()
    }
}
