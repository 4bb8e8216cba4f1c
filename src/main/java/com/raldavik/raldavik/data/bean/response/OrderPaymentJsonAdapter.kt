/*
 * Converts OrderPayment to and from JSON with the keys payment_method and pay_way. fromJson
 * requires payment_method and uses a bit mask to track whether pay_way appeared. If pay_way
 * appeared, fromJson calls the two-argument constructor. If it did not, fromJson calls a
 * reflective constructor that receives the mask, so OrderPayment's default for payWay applies.
 * That constructor is looked up once and kept in a volatile field for later calls, and toJson
 * writes both keys and rejects a null value.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class OrderPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPayment>()
{
    /**
     * selectName returns 0 for payment_method and 1 for pay_way, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method",
        "pay_way"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(`java`.lang.String::class.java, emptySet(),
        "paymentMethod")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(`java`.lang.String::class.java, emptySet(), "payWay")
    /**
     * This is filled the first time a JSON object lacks pay_way. If two threads race on the first
     * lookup, the only effect is that the same getDeclaredConstructor call runs twice.
     */
    @Volatile
    private var nullableConstructorRef: Constructor<OrderPayment>? = null

    override fun fromJson( reader: JsonReader): OrderPayment
    {
        var paymentMethod: String? = null
        var payWay: String? = null
        // -1 has every bit set. Bit 1 stands for payWay, the second constructor parameter, and it
        // is cleared once pay_way is read.
        var mask0 = -1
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
                    paymentMethod = this.stringAdapter.fromJson(reader)
                    if (paymentMethod == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("paymentMethod", "payment_method", reader)
                        throw e
                    }
                }
                1 ->
                {
                    payWay = this.nullableStringAdapter.fromJson(reader)
                    // -1 and ~2 gives 0xFFFFFFFD. The bit is cleared even for a JSON null, so an
                    // explicit null is passed and the default is not used.
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // A mask of 0xFFFFFFFD means pay_way was present and both parameters are known, so the
        // plain constructor is enough. For {"payment_method":"card"}, mask0 stays -1 and the code
        // falls through to the reflective path.
        if (mask0 == 0xFFFFFFFD.toInt())
        {
            if (paymentMethod == null)
            {
                val e: JsonDataException = Util.missingProperty("paymentMethod", "payment_method", reader)
                throw e
            }
            return OrderPayment(paymentMethod, payWay)
        }
        var localConstructor = this.nullableConstructorRef
        if (localConstructor == null)
        {
            // These types match the defaults-aware constructor: both String parameters, then the
            // int mask, then Moshi's marker type.
            val constructorParams = arrayOf<`java`.lang.Class<*>>(
                `java`.lang.String::class.java,
                `java`.lang.String::class.java,
                `java`.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!
            )
            localConstructor = OrderPayment::class.java.getDeclaredConstructor(*constructorParams)
            this.nullableConstructorRef = localConstructor
        }
        // The slots follow constructorParams. payWay is null on this path, the mask tells the
        // constructor to use its default for it, and the marker slot is left null.
        val arrayOfNulls = arrayOfNulls<Any>(4)
        if (paymentMethod == null)
        {
            val e: JsonDataException = Util.missingProperty("paymentMethod", "payment_method", reader)
            throw e
        }
        arrayOfNulls[0] = paymentMethod
        arrayOfNulls[1] = payWay
        arrayOfNulls[2] = mask0
        arrayOfNulls[3] = null

        val result: OrderPayment = localConstructor!!.newInstance(*arrayOfNulls)
        return result
    }

    override fun toJson( writer: JsonWriter,  value: OrderPayment?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method")
        this.stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("pay_way")
        // With serializeNulls off, Moshi's writer omits pay_way when payWay is null, and fromJson
        // later reads that back as the default.
        this.nullableStringAdapter.toJson(writer, value.payWay)
        writer.endObject()
    }

    override fun toString(): String
    {
        // 34 is 21 characters of prefix, plus 12 for OrderPayment, plus 1 for the closing
        // parenthesis.
        val sb = StringBuilder(34).append("GeneratedJsonAdapter(").append("OrderPayment").append(')')
        return sb.toString()
    }
}
