/*
 * Converts AddProductOrderRequest to and from JSON with Moshi, reading and writing the eighteen
 * snake_case keys listed in options. The constructor gets one delegate adapter per distinct
 * property type from the supplied Moshi instance, and fromJson and toJson route each key through
 * the matching delegate. fromJson records which keys it saw in a bit mask so that absent
 * properties keep their Kotlin constructor defaults. The first time any key is missing, it looks
 * up the defaults-aware constructor by reflection and caches it. toJson writes the keys in the
 * same order as options.
 */
package com.raldavik.raldavik.data.bean.request

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddProductOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddProductOrderRequest>() {
    /**
     * Key order fixes the indexes selectName returns in fromJson, from 0 for product_id to 17 for
     * delivery_time, and each index also chooses the mask bit cleared for that key, so reordering
     * means changing both the when branches and the masks.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "product_id",
            "product_variant_id",
            "quantity",
            "discount_id",
            "product_option",
            "type",
            "email",
            "shipping_type",
            "local_id",
            "pickup",
            "shipping_fee",
            "note",
            "platform",
            "customer_address_id",
            "member_id",
            "member_redeem",
            "name",
            "delivery_time",
        )

    /**
     * Shared by all ten String? properties, not only productId; the name argument just labels
     * lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "productId",
        )

    /**
     * Shared by the four Int? properties; javaObjectType asks for the boxed Integer type so a JSON
     * null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "couponId",
        )

    private val nullableListOfProductOptionAdapter: JsonAdapter<List<ProductOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductOption::class.java,
            ),
            emptySet(),
            "productOption",
        )

    private val nullableAddOrderPickupAdapter: JsonAdapter<AddOrderPickup?> =
        moshi.adapter(
            AddOrderPickup::class.java,
            emptySet(),
            "pickup",
        )

    /**
     * Used only for platform; a null it yields is turned into an error in fromJson because that
     * property is non-nullable.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "platform",
        )

    private val nullableDeliveryTimeRequestAdapter: JsonAdapter<DeliveryTimeRequest?> =
        moshi.adapter(
            DeliveryTimeRequest::class.java,
            emptySet(),
            "deliveryTime",
        )

    @Volatile
    private var constructorRef: Constructor<AddProductOrderRequest>? = null

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("AddProductOrderRequest").append(')')
        }

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): AddProductOrderRequest {
        var productId: String? = null
        var productVariantId: String? = null
        var quantity: String? = null
        var couponId: Int? = null
        var productOption: List<ProductOption>? = null
        var type: String? = null
        var email: String? = null
        var shippingType: String? = null
        var localId: String? = null
        var pickup: AddOrderPickup? = null
        var shippingFee: String? = null
        var note: String? = null
        var platform: String? = null
        var customerAddressId: Int? = null
        var memberId: Int? = null
        var memberRedeem: Int? = null
        var name: String? = null
        var deliveryTime: DeliveryTimeRequest? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; every later branch clears the bit equal to its index, e.g.
                    // index 3 (discount_id) ANDs with 0xFFFFFFF7 to clear bit 3.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    productVariantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // An explicit null stays null here, whereas an absent discount_id leaves bit 3
                    // set so the constructor default 0 applies.
                    couponId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    productOption = nullableListOfProductOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    shippingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    localId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    pickup = nullableAddOrderPickupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    shippingFee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    // An explicit JSON null for platform fails with a JsonDataException naming the
                    // key, unlike the nullable properties; an absent key falls back to "APP".
                    platform =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("platform", "platform", reader)

                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    customerAddressId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    memberId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    memberRedeem = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    deliveryTime = nullableDeliveryTimeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFC0000 has only bits 18 to 31 set, so equality means all 18 keys were read and the
        // plain constructor can be called; platform is then non-null, since a null would have
        // thrown. Example: a body with only product_id and platform leaves mask0 at 0xFFFFEFFE,
        // which fails this test.
        return if (mask0 == 0xFFFC0000.toInt()) {
            AddProductOrderRequest(
                productId = productId,
                productVariantId = productVariantId,
                quantity = quantity,
                couponId = couponId,
                productOption = productOption,
                type = type,
                email = email,
                shippingType = shippingType,
                localId = localId,
                pickup = pickup,
                shippingFee = shippingFee,
                note = note,
                platform = platform as String,
                customerAddressId = customerAddressId,
                memberId = memberId,
                memberRedeem = memberRedeem,
                name = name,
                deliveryTime = deliveryTime,
            )
        } else {
            // Kotlin's defaults-aware constructor takes the 18 properties, then an Int mask whose
            // set bits select default values, then a marker parameter; this list must match the
            // property types in order, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<AddProductOrderRequest> =
                this.constructorRef ?: AddProductOrderRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType, List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AddOrderPickup::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    DeliveryTimeRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Properties whose bit is still set get their defaults, so the null locals passed for
            // them are ignored; the trailing null fills the marker slot.
            localConstructor.newInstance(
                productId,
                productVariantId,
                quantity,
                couponId,
                productOption,
                type,
                email,
                shippingType,
                localId,
                pickup,
                shippingFee,
                note,
                platform,
                customerAddressId,
                memberId,
                memberRedeem,
                name,
                deliveryTime,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key in options order; null property values go through the delegates' null
     * handling, so whether those keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: AddProductOrderRequest?,
    ) {
        // A null request is rejected here; callers that need a JSON null must wrap the adapter
        // with nullSafe(), as the message says.
        val request = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, request.productId)
        writer.name("product_variant_id")
        nullableStringAdapter.toJson(writer, request.productVariantId)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, request.quantity)
        writer.name("discount_id")
        // discount_id is written from couponId, the one key whose property name differs by more
        // than case style.
        nullableIntAdapter.toJson(writer, request.couponId)
        writer.name("product_option")
        nullableListOfProductOptionAdapter.toJson(writer, request.productOption)
        writer.name("type")
        nullableStringAdapter.toJson(writer, request.type)
        writer.name("email")
        nullableStringAdapter.toJson(writer, request.email)
        writer.name("shipping_type")
        nullableStringAdapter.toJson(writer, request.shippingType)
        writer.name("local_id")
        nullableStringAdapter.toJson(writer, request.localId)
        writer.name("pickup")
        nullableAddOrderPickupAdapter.toJson(writer, request.pickup)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, request.shippingFee)
        writer.name("note")
        nullableStringAdapter.toJson(writer, request.note)
        writer.name("platform")
        // platform is never null, so it goes through the non-nullable adapter.
        stringAdapter.toJson(writer, request.platform)
        writer.name("customer_address_id")
        nullableIntAdapter.toJson(writer, request.customerAddressId)
        writer.name("member_id")
        nullableIntAdapter.toJson(writer, request.memberId)
        writer.name("member_redeem")
        nullableIntAdapter.toJson(writer, request.memberRedeem)
        writer.name("name")
        nullableStringAdapter.toJson(writer, request.name)
        writer.name("delivery_time")
        nullableDeliveryTimeRequestAdapter.toJson(writer, request.deliveryTime)
        writer.endObject()
    }
}
