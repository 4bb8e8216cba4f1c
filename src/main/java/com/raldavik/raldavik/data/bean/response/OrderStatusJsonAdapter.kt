/*
 * Converts OrderStatus to and from a JSON object with the keys "id", "order_id" and "status".
 * fromJson records in a bit mask which of the two defaulted properties appeared. It uses the
 * primary constructor when both appeared, and otherwise a reflective constructor that fills in the
 * defaults. That constructor is looked up once and cached.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OrderStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderStatus>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "order_id",
        "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<OrderStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderStatus" + ")"

    override fun fromJson(reader: JsonReader): OrderStatus {
        var id: Int? = null
        var orderId: String? = null
        var status: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // still counts as present.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // status has no default, so a JSON null fails at once instead of setting a bit.
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 & ~1 & ~2 = -4 = ~3. For example,
        // {"id":1,"order_id":"a","status":"x"} reaches -4 and takes the fast path, while
        // {"status":"x"} leaves the mask at -1.
        if (mask0 == ((1 shl 0) or (1 shl 1)).inv()) {
            // All defaulted properties were present, so the primary constructor is enough.
            return OrderStatus(id, orderId, status ?: throw Util.missingProperty("status", "status",
                reader))
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<OrderStatus> = this.constructorRef
            ?: OrderStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker parameter. A missing status throws before any instance is
        // created.
        return localConstructor.newInstance(id, orderId, status ?: throw Util.missingProperty("status",
            "status", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OrderStatus?) {
        // A null value throws, so nullable writes need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written; whether a null id or orderId shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
