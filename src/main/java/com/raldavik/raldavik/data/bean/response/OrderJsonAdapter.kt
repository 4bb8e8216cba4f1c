/*
 * Converts Order to and from JSON with the keys id, order_number and total_amount. fromJson fills
 * local variables from whichever keys appear and skips unknown keys. It then requires id and
 * order_number, while total_amount may stay null when it is absent or null. Order declares no
 * default values, so its three-argument constructor is called directly and no mask is tracked.
 * toJson writes the same three keys and throws on a null Order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>()
{
    /**
     * The position in this list is the index selectName returns, and the when branches match on
     * that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "order_number",
        "total_amount"
    )

    /**
     * There are three property adapters: primitive int for id, non-null String for order_number
     * and nullable String for total_amount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(`java`.lang.String::class.java, emptySet(), "orderNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(`java`.lang.String::class.java, emptySet(),
        "totalAmount")

    override fun fromJson( reader: JsonReader): Order
    {
        var id: Int? = null
        var orderNumber: String? = null
        var totalAmount: String? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(this.options))
            {
                -1 ->
                {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                {
                    // An explicit null for id or order_number fails at once with unexpectedNull,
                    // which names both the property and the JSON key.
                    id = this.intAdapter.fromJson(reader)
                    if (id == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("id", "id", reader)
                        throw e
                    }
                }
                1 ->
                {
                    orderNumber = this.stringAdapter.fromJson(reader)
                    if (orderNumber == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("orderNumber", "order_number", reader)
                        throw e
                    }
                }
                2 ->
                {
                    // There is no null check here: total_amount may be missing or JSON null, and
                    // in either case totalAmount stays null.
                    totalAmount = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object has been consumed through
        // endObject. For {"id":5}, this check passes and the next one fails on order_number.
        if (id == null)
        {
            val e: JsonDataException = Util.missingProperty("id", "id", reader)
            throw e
        }
        val idValue = id
        val idInt: Int = idValue!!.toInt()
        if (orderNumber == null)
        {
            val e: JsonDataException = Util.missingProperty("orderNumber", "order_number", reader)
            throw e
        }
        // orderNumber is smart-cast to String after its check, and totalAmount is passed in as it
        // is.
        return Order(
            idInt,
            orderNumber,
            totalAmount
        )
    }

    override fun toJson( writer: JsonWriter,  value: Order?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("order_number")
        this.stringAdapter.toJson(writer, value.orderNumber)
        // With serializeNulls off, Moshi's writer leaves out total_amount when it is null.
        writer.name("total_amount")
        this.nullableStringAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }

    override fun toString(): String
    {
        // 27 is 21 characters of prefix, plus 5 for Order, plus 1 for the closing parenthesis.
        val sb = StringBuilder(27).append("GeneratedJsonAdapter(").append("Order").append(')')
        return sb.toString()
    }
}
