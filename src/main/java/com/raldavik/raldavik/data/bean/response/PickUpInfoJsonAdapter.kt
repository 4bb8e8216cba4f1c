/*
 * Converts between JSON and PickUpInfo, tracking which of the optional pick_up and shop_location
 * keys appear so that PickUpInfo's declared defaults can fill in the others. A bit mask starts
 * with all bits set, and fromJson clears one bit for each optional key it finds. When both keys
 * are found, fromJson calls the primary constructor. Otherwise it calls a constructor that takes
 * the mask, which it looks up by reflection once and caches in constructorRef. toJson always
 * writes all three keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customer",
            "pick_up",
            "shop_location",
        )

    private val customerPickUpAdapter: JsonAdapter<CustomerPickUp> =
        moshi.adapter(
            CustomerPickUp::class.java,
            setOf(),
            "customer",
        )

    private val nullablePickUpContentAdapter: JsonAdapter<PickUpContent?> =
        moshi.adapter(
            PickUpContent::class.java,
            setOf(),
            "pickup",
        )

    private val nullableShopLocationAdapter: JsonAdapter<ShopLocation?> =
        moshi.adapter(
            ShopLocation::class.java,
            setOf(),
            "shopLocation",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PickUpInfo)"

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two racing
     * threads may both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PickUpInfo>? = null

    override fun fromJson(reader: JsonReader): PickUpInfo {
        var localCustomer: CustomerPickUp? = null
        var pickup: PickUpContent? = null
        var shopLocation: ShopLocation? = null
        // Bit 1 (value 2) stands for pickup and bit 2 (value 4) for shopLocation, and a bit that
        // is still set means the key was not seen.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> localCustomer =
                    this.customerPickUpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
                            "customer", reader)
                1 -> {
                    // The bit is cleared even for an explicit JSON null, so that null is passed on
                    // as given rather than replaced by a default.
                    mask = mask and 2.inv()
                    pickup = this.nullablePickUpContentAdapter.fromJson(reader)
                }
                2 -> {
                    mask = mask and 4.inv()
                    shopLocation = this.nullableShopLocationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: -1 with 2 and 4 cleared gives -7, which means both keys were present; with only
        // pick_up present the mask is -3 and the default path runs instead.
        if (mask == -7) {
            return PickUpInfo(
                    customer = localCustomer ?: throw Util.missingProperty("customer", "customer", reader),
                    pickup = pickup,
                    shopLocation = shopLocation
            )
        } else {
            val localConstructor: Constructor<PickUpInfo> = this.constructorRef ?:
                    PickUpInfo::class.java.getDeclaredConstructor(CustomerPickUp::class.java,
                    PickUpContent::class.java, ShopLocation::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask marks which parameters take their declared defaults, and the trailing null
            // fills the marker parameter; customer is still required on this path.
            return localConstructor.newInstance(
                    localCustomer ?: throw Util.missingProperty("customer", "customer", reader),
                    pickup,
                    shopLocation,
                    mask,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PickUpInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        this.customerPickUpAdapter.toJson(writer, value.customer)
        writer.name("pick_up")
        this.nullablePickUpContentAdapter.toJson(writer, value.pickup)
        writer.name("shop_location")
        this.nullableShopLocationAdapter.toJson(writer, value.shopLocation)
        writer.endObject()
    }
}
