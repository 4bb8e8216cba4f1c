/*
 * Converts AddCartOrderRequest to and from a JSON object with fifteen snake_case keys, handing
 * each value to an adapter obtained from the Moshi instance when the adapter is built. fromJson
 * records in a bitmask which keys appeared. When every key was present it calls the primary
 * constructor directly; otherwise it calls the Kotlin default-argument constructor, looked up by
 * reflection, so that absent keys take their declared defaults. toJson writes all fifteen keys in
 * the options order. The cached reflective constructor is the only state shared between calls.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AddCartOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCartOrderRequest>() {
    /**
     * The position of each name in this list is both the index selectName returns and the mask bit
     * fromJson clears, so reordering it means renumbering the when branches, the mask constants
     * and the -32768 check together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cart_ids", "coupon_id", "shipping_type", "local_id", "pickup", "type", "shipping_fee", "note", "platform", "email", "customer_address_id", "name", "member_id", "member_redeem", "delivery_time")
    /**
     * Element and value types are boxed through javaObjectType because a List and a nullable Int
     * can only hold Integer objects.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "cartIds")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "couponId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shippingType")
    private val nullableAddOrderPickupAdapter: JsonAdapter<AddOrderPickup?> = moshi.adapter(AddOrderPickup::class.java, emptySet(), "pickup")
    /**
     * This is the one property read with a non-null adapter, so fromJson pairs it with an explicit
     * null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")
    private val nullableDeliveryTimeRequestAdapter: JsonAdapter<DeliveryTimeRequest?> = moshi.adapter(DeliveryTimeRequest::class.java, emptySet(), "deliveryTime")

    @Volatile
    private var constructorRef: Constructor<AddCartOrderRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddCartOrderRequest)"

    override fun fromJson(reader: JsonReader): AddCartOrderRequest {
        var cartIds: List<Int>? = null
        var couponId: Int? = null
        var shippingType: String? = null
        var localId: String? = null
        var pickup: AddOrderPickup? = null
        var type: String? = null
        var shippingFee: String? = null
        var note: String? = null

        var platform: String? = null
        var email: String? = null
        var name: String? = null
        var customerAddressId: Int? = null

        var memberId: Int? = null
        var memberRedeem: Int? = null
        var deliveryTime: DeliveryTimeRequest? = null

        // Bit n is cleared when the property at options index n was present
        var mask = -1
        reader.beginObject()
        // An explicit JSON null for a nullable key still clears that key's bit, so the property
        // becomes null rather than its default. A repeated key overwrites the earlier value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // The value -1 means the name matched no option. skipValue then consumes the whole
                // value, including nested objects or arrays, so the reader stays aligned on the
                // next name.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                cartIds = nullableListOfIntAdapter.fromJson(reader)
                mask = mask and 1.inv()
            }
            1 -> {
                couponId = nullableIntAdapter.fromJson(reader)
                mask = mask and 2.inv()
            }
            2 -> {
                shippingType = nullableStringAdapter.fromJson(reader)
                mask = mask and 4.inv()
            }
            3 -> {
                localId = nullableStringAdapter.fromJson(reader)
                mask = mask and 8.inv()
            }
            4 -> {
                pickup = nullableAddOrderPickupAdapter.fromJson(reader)
                mask = mask and 0x10.inv()
            }
            5 -> {
                type = nullableStringAdapter.fromJson(reader)
                mask = mask and 0x20.inv()
            }
            6 -> {
                shippingFee = nullableStringAdapter.fromJson(reader)
                mask = mask and 0x40.inv()
            }
            7 -> {
                note = nullableStringAdapter.fromJson(reader)
                mask = mask and 0x80.inv()
            }
            8 -> {
                platform = stringAdapter.fromJson(reader)
                // A missing platform key leaves the variable null with bit 8 still set, but an
                // explicit null is turned here into an error naming both the property and its JSON
                // key.
                if (platform == null) throw com.squareup.moshi.internal.Util.unexpectedNull("platform", "platform", reader)
                mask = mask and 0x100.inv()
            }
            9 -> {
                email = nullableStringAdapter.fromJson(reader)
                mask = mask and 0x200.inv()
            }
            10 -> {
                customerAddressId = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x400.inv()
            }
            11 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask = mask and 0x800.inv()
            }
            12 -> {
                memberId = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x1000.inv()
            }
            13 -> {
                memberRedeem = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x2000.inv()
            }
            14 -> {
                deliveryTime = nullableDeliveryTimeRequestAdapter.fromJson(reader)
                mask = mask and 0x4000.inv()
            }
            else -> {}
        }
        reader.endObject()
        // Clearing bits 0 through 14 of -1 leaves 0xFFFF8000, which is -32768 as an Int, so this
        // branch runs only when every key appeared. For example, a body with just cart_ids and
        // platform gives -1 & ~0x101 = -258, and the else branch runs.
        if (mask == -32768) {
            return AddCartOrderRequest(
                cartIds,
                couponId,
                shippingType,
                localId,
                pickup,
                type,
                shippingFee,
                note,
                platform as String,
                email,
                customerAddressId,
                name,
                memberId,
                memberRedeem,
                deliveryTime,
            )
        } else {
            // The default-argument constructor takes the fifteen values plus the mask and a marker
            // parameter. For each mask bit still set, it ignores the passed value and evaluates
            // that parameter's default.
            val localConstructor: Constructor<AddCartOrderRequest> = constructorRef ?: AddCartOrderRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType, String::class.java, String::class.java, AddOrderPickup::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, DeliveryTimeRequest::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(cartIds, couponId, shippingType, localId, pickup, type, shippingFee, note, platform, email, customerAddressId, name, memberId, memberRedeem, deliveryTime, mask, null)
        }

    }

    /**
     * Every key is written even when its value is null; whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, request: AddCartOrderRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_ids")
        nullableListOfIntAdapter.toJson(writer, request.cartIds)
        writer.name("coupon_id")
        nullableIntAdapter.toJson(writer, request.couponId)
        writer.name("shipping_type")
        nullableStringAdapter.toJson(writer, request.shippingType)
        writer.name("local_id")
        nullableStringAdapter.toJson(writer, request.localId)
        writer.name("pickup")
        nullableAddOrderPickupAdapter.toJson(writer, request.pickup)
        writer.name("type")
        nullableStringAdapter.toJson(writer, request.type)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, request.shippingFee)
        writer.name("note")
        nullableStringAdapter.toJson(writer, request.note)
        writer.name("platform")
        stringAdapter.toJson(writer, request.platform)
        writer.name("email")
        nullableStringAdapter.toJson(writer, request.email)
        writer.name("customer_address_id")
        nullableIntAdapter.toJson(writer, request.customerAddressId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, request.name)
        writer.name("member_id")
        nullableIntAdapter.toJson(writer, request.memberId)
        writer.name("member_redeem")
        nullableIntAdapter.toJson(writer, request.memberRedeem)
        writer.name("delivery_time")
        nullableDeliveryTimeRequestAdapter.toJson(writer, request.deliveryTime)
        writer.endObject()
    }
}
