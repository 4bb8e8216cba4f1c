/*
 * Reads and writes BankDeposit as a JSON object holding a nested bank_account object and an order
 * object. Each nested value is handed to the adapter that Moshi supplies for BankAccount or Order.
 * Both keys are optional: missing or null values become null, and unknown keys are skipped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankDepositJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankDeposit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bank_account", "order")

    /**
     * The third argument is the Kotlin property name, used in Moshi's error messages; the JSON key
     * bank_account is the one listed in options.
     */
    private val nullableBankAccountAdapter: JsonAdapter<BankAccount?> =
        moshi.adapter(BankAccount::class.java, emptySet(), "bankAccount")

    private val nullableOrderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java,
            emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(BankDeposit)"

    override fun fromJson(reader: JsonReader): BankDeposit {
        var bankAccount: BankAccount? = null
        var order: Order? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankAccount = nullableBankAccountAdapter.fromJson(reader)
                1 -> order = nullableOrderAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankDeposit(
            bankAccount = bankAccount,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, deposit: BankDeposit?) {
        requireNotNull(deposit) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        // Nested values are delegated, so their own adapters decide how each inner object is
        // written.
        writer.beginObject()
        writer.name("bank_account")
        nullableBankAccountAdapter.toJson(writer, deposit.bankAccount)
        writer.name("order")
        nullableOrderAdapter.toJson(writer, deposit.order)
        writer.endObject()
    }
}
