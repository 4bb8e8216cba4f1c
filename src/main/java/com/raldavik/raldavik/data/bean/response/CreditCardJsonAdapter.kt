/*
 * Reads and writes CreditCard as a JSON object with keys id, isCheck and card_number. id and
 * card_number must be present and non-null, while isCheck may be null or absent. fromJson records
 * in an int bitmask whether isCheck was seen. When it was, fromJson calls the plain constructor;
 * when it was not, it calls by reflection the constructor Kotlin provides for default arguments,
 * so isCheck takes its declared default. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCard>() {
    private val options: Options = Options.of(
        "id",
        "isCheck",
        "card_number",
    )

    /**
     * A JSON null for id comes back as null here and reaches the unexpectedNull branch.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The boxed Boolean type lets this adapter read and write null for isCheck.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isCheck",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. With no lock, two
     * threads may both perform the lookup, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<CreditCard>? = null

    /**
     * 21 characters for "GeneratedJsonAdapter(", 10 for "CreditCard" and 1 for ')' give the
     * capacity of 32.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CreditCard").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCard {
        // A set bit i marks constructor parameter i as taking its default; -1 starts with every
        // bit set.
        var mask = -1
        reader.beginObject()

        var id: Long? = null
        var isCheck: Boolean? = null
        var cardNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        longAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    isCheck = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks isCheck as supplied, even when the value read
                    // was null: -1 and ~2 gives -3.
                    mask = mask and 2.inv()
                }

                2 -> {
                    cardNumber =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("cardNumber", "card_number", reader)
                }
            }
        }
        reader.endObject()
        // Only -3 means isCheck was read, so every argument is known and no reflection is needed.
        if (mask == -3) {
            @Suppress("UNCHECKED_CAST")
            return CreditCard(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isCheck = isCheck,
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "card_number", reader),
            )
        } else {
            // The parameter types must match the default-argument constructor exactly: the three
            // properties in order, then the int mask, then the marker class.
            val localConstructor: Constructor<CreditCard> = this.constructorRef ?:
                CreditCard::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With the mask still -1, bit 1 tells the constructor to ignore the null passed for
            // isCheck and use its default; id and card_number are still checked first.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                isCheck,
                cardNumber ?: throw Util.missingProperty("cardNumber", "card_number", reader),
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Null is rejected here, so nullable CreditCard values need a wrapping adapter.
     */
    override fun toJson(writer: JsonWriter, value: CreditCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("isCheck")
        nullableBooleanAdapter.toJson(writer, value.isCheck)
        writer.name("card_number")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }
}
