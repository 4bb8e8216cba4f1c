/*
 * Converts OrderCount to and from a JSON object that holds two integer counts, unpaid and
 * processing. fromJson reads both through Moshi's Int adapter and skips any other keys. It fails
 * if either key is missing or null. The processing key is stored in OrderCount's unused property,
 * and toJson writes it back under processing.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class OrderCountJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCount>()
{
    /**
     * Index 0 is unpaid and index 1 is processing, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unpaid",
        "processing"
    )

    /**
     * This is the adapter for the primitive int type, and one instance serves both counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "unpaid")

    override fun fromJson( reader: JsonReader): OrderCount
    {
        var unpaid: Int? = null
        var unused: Int? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            // Unknown keys give -1, and they are skipped together with their values.
            when (reader.selectName(this.options))
            {
                -1 ->
                {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                {
                    unpaid = this.intAdapter.fromJson(reader)
                    if (unpaid == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("unpaid", "unpaid", reader)
                        throw e
                    }
                }
                1 ->
                {
                    // The JSON key processing maps onto the unused variable and property, and the
                    // error messages name both the property and the key.
                    unused = this.intAdapter.fromJson(reader)
                    if (unused == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("unused", "processing", reader)
                        throw e
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here, after the loop, because explicit nulls already failed
        // inside it. For {"unpaid":2}, the next check throws missingProperty for
        // unused/processing.
        if (unpaid == null)
        {
            val e: JsonDataException = Util.missingProperty("unpaid", "unpaid", reader)
            throw e
        }
        val unpaidValue = unpaid
        // Null has been ruled out just above, so the !! cannot throw here.
        val unpaidInt: Int = unpaidValue!!.toInt()
        if (unused == null)
        {
            val e: JsonDataException = Util.missingProperty("unused", "processing", reader)
            throw e
        }
        val unusedValue = unused
        val unusedInt: Int = unusedValue!!.toInt()
        return `OrderCount`(
            unpaidInt,
            unusedInt
        )
    }

    override fun toJson( writer: JsonWriter,  value: OrderCount?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order fromJson reads them, so output read back gives the
        // same counts.
        writer.beginObject()
        writer.name("unpaid")
        this.intAdapter.toJson(writer, value.unpaid)
        writer.name("processing")
        this.intAdapter.toJson(writer, value.unused)
        writer.endObject()
    }

    override fun toString(): String
    {
        // 32 is 21 characters of prefix, plus 10 for OrderCount, plus 1 for the closing
        // parenthesis.
        val sb = StringBuilder(32).append("GeneratedJsonAdapter(").append("OrderCount").append(')')
        return sb.toString()
    }
}
