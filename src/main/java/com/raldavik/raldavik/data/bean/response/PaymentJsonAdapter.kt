/*
 * Converts between JSON objects and Payment values with Moshi. fromJson walks the object's keys
 * through selectName against the options table and keeps each value in a local variable. Once the
 * object is closed, it builds the Payment in one of two ways. If every optional key was seen, it
 * uses the primary constructor. Otherwise it uses a default-arguments constructor, found by
 * reflection and cached in constructorRef. Seven keys are required and non-null, and five are
 * optional and nullable. toJson writes all twelve keys back under the same JSON names.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payment>() {
    /**
     * Key order here defines the index selectName returns, so the when branches in fromJson depend
     * on it; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "domestic_fee",
            "domestic_gateway_fee", "domestic_is_default", "world_fee", "world_gateway_fee",
            "world_is_default", "max_service_charge", "service_charge", "credit_card_type",
            "payment_method", "isChecked")

    /**
     * Serves the seven required properties; if it yields a JSON null, the caller turns it into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Shared by the four optional String properties, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "maxServiceCharge")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isChecked")

    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    /**
     * Capacity 29 is the exact length of the result: "GeneratedJsonAdapter(" (21) plus "Payment"
     * (7) plus ")" (1).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')') }

    override fun fromJson(reader: JsonReader): Payment {
        var type: String? = null
        var domesticFee: String? = null
        var domesticGatewayFee: String? = null
        var domesticIsDefault: String? = null
        var worldFee: String? = null
        var worldGatewayFee: String? = null
        var worldIsDefault: String? = null
        var maxServiceCharge: String? = null
        var serviceCharge: String? = null
        var creditCardType: String? = null
        var paymentMethod: String? = null
        var isChecked: Boolean? = null
        // Starts with every bit set. Bits 7 to 11 stand for maxServiceCharge through isChecked,
        // constructor parameters 7 to 11, and each bit is cleared once its key is read. A bit
        // still set marks a parameter that should take its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table; if a
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested or not, so
                    // the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key present with JSON null fails here at once, while a required
                    // key that never appears fails later with missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    domesticFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "domesticFee", "domestic_fee", reader)
                }
                2 -> {
                    domesticGatewayFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "domesticGatewayFee", "domestic_gateway_fee", reader)
                }
                3 -> {
                    domesticIsDefault = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "domesticIsDefault", "domestic_is_default", reader)
                }
                4 -> {
                    worldFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("worldFee",
                            "world_fee", reader)
                }
                5 -> {
                    worldGatewayFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "worldGatewayFee", "world_gateway_fee", reader)
                }
                6 -> {
                    worldIsDefault = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "worldIsDefault", "world_is_default", reader)
                }
                7 -> {
                    // An explicit JSON null still clears the bit below, so the property ends up
                    // null rather than its declared default.
                    maxServiceCharge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    serviceCharge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    creditCardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    isChecked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: the primary constructor can be used directly
        if (mask0 == 0x00000f80.inv()) {
            return Payment(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                domesticFee = domesticFee ?: throw Util.missingProperty("domesticFee", "domestic_fee",
                        reader),
                domesticGatewayFee = domesticGatewayFee ?: throw
                        Util.missingProperty("domesticGatewayFee", "domestic_gateway_fee", reader),
                domesticIsDefault = domesticIsDefault ?: throw
                        Util.missingProperty("domesticIsDefault", "domestic_is_default", reader),
                worldFee = worldFee ?: throw Util.missingProperty("worldFee", "world_fee", reader),
                worldGatewayFee = worldGatewayFee ?: throw
                        Util.missingProperty("worldGatewayFee", "world_gateway_fee", reader),
                worldIsDefault = worldIsDefault ?: throw Util.missingProperty("worldIsDefault",
                        "world_is_default", reader),
                maxServiceCharge = maxServiceCharge,
                serviceCharge = serviceCharge,
                creditCardType = creditCardType,
                paymentMethod = paymentMethod,
                isChecked = isChecked
            )
        } else {
            // Reading the volatile field once into a local means the null check and the later use
            // see the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the twelve properties in declaration order, then an Int
                // bitmask and the marker type, which is the shape of Kotlin's synthetic
                // default-arguments constructor. If Payment's parameters change without this list,
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = Payment::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: with only max_service_charge and isChecked present, mask0 is -1 with bits 7
            // and 11 cleared. serviceCharge, creditCardType and paymentMethod then take their
            // defaults, and the nulls passed for them are ignored. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                domesticFee ?: throw Util.missingProperty("domesticFee", "domestic_fee", reader),
                domesticGatewayFee ?: throw Util.missingProperty("domesticGatewayFee",
                        "domestic_gateway_fee", reader),
                domesticIsDefault ?: throw Util.missingProperty("domesticIsDefault",
                        "domestic_is_default", reader),
                worldFee ?: throw Util.missingProperty("worldFee", "world_fee", reader),
                worldGatewayFee ?: throw Util.missingProperty("worldGatewayFee", "world_gateway_fee",
                        reader),
                worldIsDefault ?: throw Util.missingProperty("worldIsDefault", "world_is_default",
                        reader),
                maxServiceCharge,
                serviceCharge,
                creditCardType,
                paymentMethod,
                isChecked,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written in options order whatever its value; for the nullable properties,
     * whether a null is emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Payment?) {
        // The Payment itself may not be null here; callers that need null support wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("domestic_fee")
        stringAdapter.toJson(writer, value_.domesticFee)
        writer.name("domestic_gateway_fee")
        stringAdapter.toJson(writer, value_.domesticGatewayFee)
        writer.name("domestic_is_default")
        stringAdapter.toJson(writer, value_.domesticIsDefault)
        writer.name("world_fee")
        stringAdapter.toJson(writer, value_.worldFee)
        writer.name("world_gateway_fee")
        stringAdapter.toJson(writer, value_.worldGatewayFee)
        writer.name("world_is_default")
        stringAdapter.toJson(writer, value_.worldIsDefault)
        writer.name("max_service_charge")
        nullableStringAdapter.toJson(writer, value_.maxServiceCharge)
        writer.name("service_charge")
        nullableStringAdapter.toJson(writer, value_.serviceCharge)
        writer.name("credit_card_type")
        nullableStringAdapter.toJson(writer, value_.creditCardType)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("isChecked")
        nullableBooleanAdapter.toJson(writer, value_.isChecked)
        writer.endObject()
    }
}
