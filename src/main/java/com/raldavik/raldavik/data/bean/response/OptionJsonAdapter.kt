/*
 * Converts Option objects to and from JSON objects with the keys option_group_id, id and num,
 * using Moshi's String adapters for each value. fromJson matches each key against the options
 * table and records in a bit mask whether option_group_id appeared. If it did, fromJson calls
 * Option's three-argument constructor; if not, it calls a reflective constructor that also takes
 * the mask. That constructor is looked up once and cached in a volatile field shared across calls.
 * toJson writes the three keys back in a fixed order and rejects a null Option.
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

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>()
{
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson (0, 1, 2) must stay in step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "option_group_id",
        "id",
        "num"
    )

    /**
     * The adapter is nullable, so an explicit JSON null for option_group_id is accepted and does
     * not raise an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(`java`.lang.String::class.java, emptySet(),
        "optionGroupId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(`java`.lang.String::class.java, emptySet(), "id")
    /**
     * This is set after the first object that lacks option_group_id. It is volatile so other
     * threads see the stored constructor, and threads racing on the first lookup all find the same
     * constructor.
     */
    @Volatile
    private var nullableConstructorRef: Constructor<Option>? = null

    override fun fromJson( reader: JsonReader): Option
    {
        var optionGroupId: String? = null
        var id: String? = null
        var num: String? = null
        // Every bit starts set, and a cleared bit marks a defaultable parameter whose value was
        // read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext())
        {
            // selectName gives -1 for any key not in options, so unknown keys and their values are
            // skipped and do not cause a failure.
            when (reader.selectName(this.options))
            {
                -1 ->
                {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                {
                    optionGroupId = this.nullableStringAdapter.fromJson(reader)
                    // This clears bit 0, so once the key is read, mask0 is -1 and ~1, which is
                    // 0xFFFFFFFE. It also happens when the value is null, so an explicit null is
                    // passed on and the default is not used.
                    mask0 = mask0 and 0x1.inv()
                }
                1 ->
                {
                    id = this.stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here with unexpectedNull, while
                    // an absent key is reported later with missingProperty. A duplicate key just
                    // overwrites the earlier value.
                    if (id == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("id", "id", reader)
                        throw e
                    }
                }
                2 ->
                {
                    num = this.stringAdapter.fromJson(reader)
                    if (num == null)
                    {
                        val e: JsonDataException = Util.unexpectedNull("num", "num", reader)
                        throw e
                    }
                }
            }
        }
        reader.endObject()
        // When only bit 0 is cleared, option_group_id was present, so no default is needed and the
        // plain constructor can be called. For example, {"id":"a","num":"1"} leaves mask0 at -1
        // and takes the reflective path below.
        if (mask0 == 0xFFFFFFFE.toInt())
        {
            if (id == null)
            {
                val e: JsonDataException = Util.missingProperty("id", "id", reader)
                throw e
            }
            if (num == null)
            {
                val e: JsonDataException = Util.missingProperty("num", "num", reader)
                throw e
            }
            return Option(optionGroupId, id, num)
        }
        var localConstructor = this.nullableConstructorRef
        if (localConstructor == null)
        {
            // These are the parameter types of the defaults-aware constructor: the three String
            // properties, the int mask and Moshi's constructor marker type.
            val constructorParams = arrayOf<`java`.lang.Class<*>>(
                `java`.lang.String::class.java,
                `java`.lang.String::class.java,
                `java`.lang.String::class.java,
                `java`.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!
            )
            localConstructor = Option::class.java.getDeclaredConstructor(*constructorParams)
            this.nullableConstructorRef = localConstructor
        }
        // The argument order must match constructorParams: the three values, then the mask, then
        // null in the marker slot.
        val arrayOfNulls = arrayOfNulls<Any>(5)
        arrayOfNulls[0] = optionGroupId
        if (id == null)
        {
            val e: JsonDataException = Util.missingProperty("id", "id", reader)
            throw e
        }
        arrayOfNulls[1] = id
        if (num == null)
        {
            val e: JsonDataException = Util.missingProperty("num", "num", reader)
            throw e
        }
        arrayOfNulls[2] = num
        arrayOfNulls[3] = mask0
        arrayOfNulls[4] = null

        val result: Option =  localConstructor!!.newInstance(*arrayOfNulls)
        return result
    }

    override fun toJson( writer: JsonWriter,  value: Option?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order fromJson reads them. With serializeNulls off, Moshi's
        // writer drops option_group_id when it is null.
        writer.beginObject()
        writer.name("option_group_id")
        this.nullableStringAdapter.toJson(writer, value.optionGroupId)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("num")
        this.stringAdapter.toJson(writer, value.num)
        writer.endObject()
    }

    override fun toString(): String
    {
        // The capacity of 28 is the exact length of "GeneratedJsonAdapter(Option)": 21 characters
        // of prefix, 6 for the name and 1 for the closing parenthesis.
        val sb = StringBuilder(28).append("GeneratedJsonAdapter(").append("Option").append(')')
        return sb.toString()
    }
}
