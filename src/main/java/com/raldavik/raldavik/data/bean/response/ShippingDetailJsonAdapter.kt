/*
 * Converts ShippingDetail to and from a JSON object with the keys detail_id, quantity and cover.
 * detail_id and quantity are required and must be non-null, while cover may be null or absent, and
 * when absent the class default applies. fromJson tracks only cover in a bit mask. It calls the
 * plain constructor when cover appeared and otherwise a cached reflective constructor that fills
 * in the default. The required keys are checked on both paths.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ShippingDetail].
 */
public class ShippingDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShippingDetail>() {
    /**
     * selectName returns these positions: 0 is detail_id, 1 is quantity and 2 is cover, which must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detail_id", "quantity",
            "cover")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "detailId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cover")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingDetail)"

    @Volatile
    private var constructorRef: Constructor<ShippingDetail>? = null

    override fun fromJson(reader: JsonReader): ShippingDetail {
        var detailId: String? = null
        var quantity: Int? = null
        var cover: String? = null

        // A cleared bit marks a property that was read; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required properties clear no mask bit because they have no default; a JSON
                    // null fails here at once.
                    detailId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId", "detail_id", reader)
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                2 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    // Only bit 2 is ever cleared, matching cover's place as the third constructor
                    // parameter.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, so this branch means cover was read, even as an explicit
        // null. If cover was absent the mask stays -1, and the reflective path lets the
        // constructor fill in cover's default.
        if (mask0 == -5) {
            return ShippingDetail(
                detailId = detailId ?: throw Util.missingProperty("detailId",
                        "detail_id", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity",
                        "quantity", reader),
                cover = cover,
            )
        } else {
            // Reflective constructor that fills in defaults for absent properties.
            val localConstructor: Constructor<ShippingDetail> = constructorRef ?: ShippingDetail::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // detail_id and quantity are still checked here, so a missing one throws
            // missingProperty before any object is built, just as on the direct path.
            return localConstructor.newInstance(
                detailId ?: throw Util.missingProperty("detailId", "detail_id", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                cover,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShippingDetail?) {
        // Null values are refused; wrap the adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail_id")
        stringAdapter.toJson(writer, value.detailId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }
}
