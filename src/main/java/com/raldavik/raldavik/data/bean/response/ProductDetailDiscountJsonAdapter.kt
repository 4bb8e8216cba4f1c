/*
 * Reads and writes ProductDetailDiscount as JSON with Moshi, in the shape Moshi's code generation
 * produces. fromJson matches each name against a fixed options table and passes each value to an
 * adapter for coupon lists, a single coupon or strings, then builds the object. auto_discount,
 * coupons and is_like are required, while flash_sale may be null or absent. toJson writes the four
 * fields back under their JSON names in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailDiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailDiscount>() {
    /**
     * selectName returns each name's index in this table, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auto_discount",
            "coupons", "flash_sale", "is_like")

    /**
     * One list adapter serves both auto_discount and coupons; the last argument is only the
     * property name used in error messages.
     */
    private val listOfCouponAdapter: JsonAdapter<List<Coupon>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Coupon::class.java),
            emptySet(), "autoDiscount")

    private val nullableCouponAdapter: JsonAdapter<Coupon?> = moshi.adapter(Coupon::class.java,
            emptySet(), "flashSale")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "isLike")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductDetailDiscount").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailDiscount {
        var autoDiscount1: List<Coupon>? = null
        var coupons1: List<Coupon>? = null
        var flashSale1: Coupon? = null
        var isLike1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for a required field throws unexpectedNull at once, naming both the
            // Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> autoDiscount1 = listOfCouponAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoDiscount", "auto_discount", reader)
                1 -> {
                    coupons1 = listOfCouponAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("coupons", "coupons", reader)
                }
                2 -> {
                    // flash_sale accepts null, so no check is made here.
                    flashSale1 = nullableCouponAdapter.fromJson(reader)
                }
                3 -> isLike1 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isLike", "is_like", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // -1 means the name is not in options; both the name and the value are skipped
                    // so the reader stays aligned on the next pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null and raises missingProperty,
        // whereas an absent flashSale simply stays null.
        return ProductDetailDiscount(
            autoDiscount = autoDiscount1 ?: throw
                    Util.missingProperty("autoDiscount", "auto_discount", reader),
            coupons = coupons1 ?: throw Util.missingProperty("coupons", "coupons",
                    reader),
            flashSale = flashSale1,
            isLike = isLike1 ?: throw Util.missingProperty("isLike", "is_like", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailDiscount?) {
        // This adapter rejects a null value; nullSafe() is the wrapper the message points to for
        // writing nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto_discount")
        listOfCouponAdapter.toJson(writer, value_.autoDiscount)
        writer.name("coupons")
        listOfCouponAdapter.toJson(writer, value_.coupons)
        writer.name("flash_sale")
        nullableCouponAdapter.toJson(writer, value_.flashSale)
        writer.name("is_like")
        stringAdapter.toJson(writer, value_.isLike)
        writer.endObject()
    }
}
