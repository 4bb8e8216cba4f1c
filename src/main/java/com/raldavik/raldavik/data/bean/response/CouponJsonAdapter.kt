/*
 * Reads and writes a Coupon as a JSON object with 22 snake_case keys, handing each value to a
 * Moshi adapter for its type. fromJson accepts keys in any order and rejects JSON null for
 * non-nullable fields. It also keeps a bit mask of which of six optional fields were actually
 * present. When all six were seen it calls Coupon's constructor directly; otherwise it calls,
 * through reflection, a constructor that takes the mask, and caches that constructor in
 * constructorRef across calls. toJson writes every field back in one fixed key order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * The per-type adapters below are resolved from the given Moshi once, when this adapter is built,
 * and reused for every read and write.
 */
class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match on, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "code", "status",
            "amount_value", "apply_once_per_order", "discount_type", "ends_at", "mini_purchase",
            "minimum_quantity", "minimum_requirement_type", "minimum_subtotal", "percentage_value",
            "product_selection_type", "shop_id", "shop_name", "starts_at", "grabbed", "count_down",
            "customer_coupon_id", "is_use")

    /**
     * Serves the non-null Int fields; a JSON null read through it comes back as null, and the
     * caller turns that into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Same String type as stringAdapter but typed as nullable, so fields that may be null take
     * JSON null through it without the null check the required fields get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * javaObjectType selects the boxed Integer so the adapter can yield null, where
     * Int::class.java would mean primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "shopId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "grabbed")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "countDown")

    /**
     * Filled lazily with the reflective constructor needed when an optional field is absent;
     * Volatile makes a constructor stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    /**
     * Capacity 28 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 6 for
     * "Coupon" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Coupon").append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value; a required key that is
     * missing, or present as JSON null, throws.
     */
    override fun fromJson(reader: JsonReader): Coupon {
        reader.beginObject()
        // Each optional property that was read clears its bit; the rest fall back to defaults
        var mask = -1
        // Every field starts as null so that "never read" can be detected after the loop, where
        // the required ones are checked.
        var id: Int? = null
        var title: String? = null
        var type: String? = null
        var code: String? = null
        var status: String? = null
        var amountValue: String? = null
        var applyOncePerOrder: Int? = null
        var discountType: String? = null
        var endsAt: String? = null
        var miniPurchase: String? = null
        var minimumQuantity: Int? = null
        var minimumRequirementType: String? = null
        var minimumSubtotal: String? = null
        var percentageValue: Int? = null
        var productSelectionType: String? = null
        var shopId: Int? = null
        var shopName: String? = null
        var startsAt: String? = null
        var grabbed: Boolean? = null
        var countDown: Long? = null
        var customerCouponId: Int? = null
        var isUse: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // whole value, nested or not, are consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once through unexpectedNull, while a key that
                    // never appears is reported later through missingProperty.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                4 -> {
                    // status may be null, so its bit is cleared even when the value read is null:
                    // the mask records that the key was present, not that its value was non-null.
                    status = nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, matching status at index 4 of the constructor; the other
                    // cleared bits likewise equal their field's index (8, 15, 16, 17, 18).
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    amountValue = stringAdapter.fromJson(reader)
                    if (amountValue == null) {
                        throw Util.unexpectedNull("amountValue", "amount_value", reader)
                    }
                }
                6 -> {
                    applyOncePerOrder = intAdapter.fromJson(reader)
                    if (applyOncePerOrder == null) {
                        throw Util.unexpectedNull("applyOncePerOrder",
                                "apply_once_per_order", reader)
                    }
                }
                7 -> {
                    discountType = stringAdapter.fromJson(reader)
                    if (discountType == null) {
                        throw Util.unexpectedNull("discountType", "discount_type", reader)
                    }
                }
                8 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // miniPurchase, countDown, customerCouponId and isUse clear no bit, so if
                    // their keys are absent they stay null, and null is what both constructor
                    // paths receive.
                    miniPurchase = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    minimumQuantity = intAdapter.fromJson(reader)
                    if (minimumQuantity == null) {
                        throw Util.unexpectedNull("minimumQuantity",
                                "minimum_quantity", reader)
                    }
                }
                11 -> {
                    minimumRequirementType = stringAdapter.fromJson(reader)
                    if (minimumRequirementType == null) {
                        throw Util.unexpectedNull("minimumRequirementType",
                                "minimum_requirement_type", reader)
                    }
                }
                12 -> {
                    minimumSubtotal = stringAdapter.fromJson(reader)
                    if (minimumSubtotal == null) {
                        throw Util.unexpectedNull("minimumSubtotal", "minimum_subtotal",
                                reader)
                    }
                }
                13 -> {
                    percentageValue = intAdapter.fromJson(reader)
                    if (percentageValue == null) {
                        throw Util.unexpectedNull("percentageValue",
                                "percentage_value", reader)
                    }
                }
                14 -> {
                    productSelectionType = stringAdapter.fromJson(reader)
                    if (productSelectionType == null) {
                        throw Util.unexpectedNull("productSelectionType",
                                "product_selection_type", reader)
                    }
                }
                15 -> {
                    shopId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    shopName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    grabbed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    countDown = nullableLongAdapter.fromJson(reader)
                }
                20 -> {
                    customerCouponId = nullableIntAdapter.fromJson(reader)
                }
                21 -> {
                    isUse = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All optional properties with defaults were present, so the plain constructor can be used
        if (mask == -491793) {
            // Required fields are checked in constructor order, so when several are missing, the
            // first one in that order is the one reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            } else if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            } else if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            } else if (amountValue == null) {
                throw Util.missingProperty("amountValue", "amount_value", reader)
            } else if (applyOncePerOrder == null) {
                throw Util.missingProperty("applyOncePerOrder", "apply_once_per_order", reader)
            } else if (discountType == null) {
                throw Util.missingProperty("discountType", "discount_type", reader)
            } else if (minimumQuantity == null) {
                throw Util.missingProperty("minimumQuantity", "minimum_quantity", reader)
            } else if (minimumRequirementType == null) {
                throw Util.missingProperty("minimumRequirementType", "minimum_requirement_type", reader)
            } else if (minimumSubtotal == null) {
                throw Util.missingProperty("minimumSubtotal", "minimum_subtotal", reader)
            } else if (percentageValue == null) {
                throw Util.missingProperty("percentageValue", "percentage_value", reader)
            } else if (productSelectionType == null) {
                throw Util.missingProperty("productSelectionType",
                        "product_selection_type", reader)
            } else {
                // Optional fields that arrived as JSON null are passed as null here and are not
                // replaced by defaults.
                return Coupon(id, title, type, code, status, amountValue,
                        applyOncePerOrder, discountType, endsAt, miniPurchase,
                        minimumQuantity, minimumRequirementType, minimumSubtotal,
                        percentageValue, productSelectionType, shopId, shopName, startsAt,
                        grabbed, countDown, customerCouponId, isUse)
            }
        } else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same value.
            var localConstructor: Constructor<Coupon>? = constructorRef
            if (localConstructor == null) {
                // The parameter list must match Coupon's default-argument constructor exactly: the
                // 22 field types in order, boxed where the field is nullable, then a boolean, the
                // int mask and the marker type. Any mismatch throws NoSuchMethodException on first
                // use.
                localConstructor = Coupon::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(Int::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.java, String::class.java, String::class.java,
                        Int::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Boolean::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!))
                // The constructor is stored only after a successful lookup, so later calls that
                // reach this branch skip reflection.
                constructorRef = localConstructor
            }
            // 25 slots: the 22 fields plus the trailing boolean, mask and marker parameters.
            val args = arrayOfNulls<Any>(25)
            args[0] = id ?: throw Util.missingProperty("id", "id", reader)
            args[1] = title ?: throw Util.missingProperty("title", "title", reader)
            args[2] = type ?: throw Util.missingProperty("type", "type", reader)
            args[3] = code ?: throw Util.missingProperty("code", "code", reader)
            // Optional fields go in as read, possibly null; the mask, not the null, tells the
            // constructor whether to apply a default.
            args[4] = status
            args[5] = amountValue ?: throw Util.missingProperty("amountValue", "amount_value", reader)
            args[6] = applyOncePerOrder ?: throw Util.missingProperty("applyOncePerOrder",
                    "apply_once_per_order", reader)
            args[7] = discountType ?: throw Util.missingProperty("discountType", "discount_type", reader)
            args[8] = endsAt
            args[9] = miniPurchase
            args[10] = minimumQuantity ?: throw Util.missingProperty("minimumQuantity",
                    "minimum_quantity", reader)
            args[11] = minimumRequirementType ?: throw Util.missingProperty("minimumRequirementType",
                    "minimum_requirement_type", reader)
            args[12] = minimumSubtotal ?: throw Util.missingProperty("minimumSubtotal",
                    "minimum_subtotal", reader)
            args[13] = percentageValue ?: throw Util.missingProperty("percentageValue",
                    "percentage_value", reader)
            args[14] = productSelectionType ?: throw Util.missingProperty("productSelectionType",
                    "product_selection_type", reader)
            args[15] = shopId
            args[16] = shopName
            args[17] = startsAt
            args[18] = grabbed
            args[19] = countDown
            args[20] = customerCouponId
            args[21] = isUse
            args[22] = false
            // Each bit still set in mask makes the constructor use Coupon's default for that
            // parameter and ignore the value in its slot.
            args[23] = mask
            args[24] = null
            // An exception thrown inside Coupon's constructor reaches the caller wrapped in
            // InvocationTargetException from newInstance.
            return localConstructor.newInstance(*args)
        }
    }

    /**
     * Every key is written on each call, in the same order as options, with nullable fields going
     * through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, coupon: Coupon?) {
        if (coupon == null) {
            // Only the Coupon itself is rejected here; its nullable fields are still written
            // through adapters that accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, coupon.id)
            writer.name("title")
            stringAdapter.toJson(writer, coupon.title)
            writer.name("type")
            stringAdapter.toJson(writer, coupon.type)
            writer.name("code")
            stringAdapter.toJson(writer, coupon.code)
            writer.name("status")
            nullableStringAdapter.toJson(writer, coupon.status)
            writer.name("amount_value")
            stringAdapter.toJson(writer, coupon.amountValue)
            writer.name("apply_once_per_order")
            intAdapter.toJson(writer, coupon.applyOncePerOrder)
            writer.name("discount_type")
            stringAdapter.toJson(writer, coupon.discountType)
            writer.name("ends_at")
            nullableStringAdapter.toJson(writer, coupon.endsAt)
            writer.name("mini_purchase")
            nullableStringAdapter.toJson(writer, coupon.miniPurchase)
            writer.name("minimum_quantity")
            intAdapter.toJson(writer, coupon.minimumQuantity)
            writer.name("minimum_requirement_type")
            stringAdapter.toJson(writer, coupon.minimumRequirementType)
            writer.name("minimum_subtotal")
            stringAdapter.toJson(writer, coupon.minimumSubtotal)
            writer.name("percentage_value")
            intAdapter.toJson(writer, coupon.percentageValue)
            writer.name("product_selection_type")
            stringAdapter.toJson(writer, coupon.productSelectionType)
            writer.name("shop_id")
            nullableIntAdapter.toJson(writer, coupon.shopId)
            writer.name("shop_name")
            nullableStringAdapter.toJson(writer, coupon.shopName)
            writer.name("starts_at")
            nullableStringAdapter.toJson(writer, coupon.startsAt)
            writer.name("grabbed")
            nullableBooleanAdapter.toJson(writer, coupon.grabbed)
            writer.name("count_down")
            nullableLongAdapter.toJson(writer, coupon.countDown)
            writer.name("customer_coupon_id")
            nullableIntAdapter.toJson(writer, coupon.customerCouponId)
            writer.name("is_use")
            nullableIntAdapter.toJson(writer, coupon.isUse)
            writer.endObject()
        }
    }
}
