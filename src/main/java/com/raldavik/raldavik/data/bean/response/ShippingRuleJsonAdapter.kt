/*
 * Converts between JSON objects and ShippingRule values with Moshi. It maps the keys
 * "delivery_information" and "error_message" to their properties and matches the other keys by
 * name. fromJson decodes each known key through a String, nullable Boolean or Int delegate, and
 * requires every key except "isChecked". It records in a mask whether "isChecked" appeared: if so,
 * the constructor is called directly, and otherwise the cached reflective defaults constructor
 * fills in its default. toJson writes all seven keys in options order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingRuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShippingRule>() {

    /**
     * The position of each key is the index selectName returns, and the when branches in fromJson
     * match those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "delivery_information",
        "fee",
        "name",
        "isChecked",
        "id",
        "enable",
        "error_message"
    )

    /**
     * This one String adapter decodes delivery_information, fee, name and error_message.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryInformation")

    /**
     * javaObjectType asks for a boxed Boolean, so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")

    /**
     * Shared by id and enable; javaPrimitiveType matches the int properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ShippingRule {
        var deliveryInformation: String? = null
        var fee: String? = null
        var name: String? = null
        var isChecked: Boolean? = null
        var id: Int? = null
        var enable: Int? = null
        var errorMessage: String? = null
        // Bit 3 is cleared when "isChecked", which has a default value, was present in the JSON
        var _mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Each required field throws unexpectedNull on an explicit JSON null, naming
                    // both the property and its JSON key; a missing key is caught later by
                    // missingProperty.
                    deliveryInformation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryInformation", "delivery_information", reader
                    )
                }

                1 -> {
                    fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fee", "fee", reader
                    )
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }

                3 -> {
                    isChecked = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3, which is the parameter position of isChecked. A
                    // JSON null still clears it, so the property becomes null instead of false.
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                5 -> {
                    enable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enable", "enable", reader
                    )
                }

                6 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorMessage", "error_message", reader
                    )
                }
            }
        }
        reader.endObject()
        // -0x9 is -1 with only bit 3 cleared, which means "isChecked" was present. Example: a rule
        // object without "isChecked" leaves the mask at -1, so the else branch runs and the
        // default false is used.
        return if (_mask0 == -0x9) {
            ShippingRule(
                deliveryInformation = deliveryInformation ?: throw Util.missingProperty("deliveryInformation", "delivery_information", reader),
                fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isChecked = isChecked,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                enable = enable ?: throw Util.missingProperty("enable", "enable", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "error_message", reader),
            )
        } else {
            // The signature lists the seven properties in declaration order, including the boxed
            // Boolean and primitive ints, then the int mask and the marker; if it does not match,
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef = this.constructorRef ?: ShippingRule::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required fields are checked on this path too, so a missing key throws before
            // newInstance is reached.
            constructorRef.newInstance(
                deliveryInformation ?: throw Util.missingProperty("deliveryInformation", "delivery_information", reader),
                fee ?: throw Util.missingProperty("fee", "fee", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                isChecked,
                id ?: throw Util.missingProperty("id", "id", reader),
                enable ?: throw Util.missingProperty("enable", "enable", reader),
                errorMessage ?: throw Util.missingProperty("errorMessage", "error_message", reader),
                _mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShippingRule?) {
        // Null values are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_information")
        stringAdapter.toJson(writer, value.deliveryInformation)
        writer.name("fee")
        stringAdapter.toJson(writer, value.fee)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isChecked")
        // isChecked may be null; whether its key is kept then depends on the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.isChecked)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("enable")
        intAdapter.toJson(writer, value.enable)
        writer.name("error_message")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShippingRule").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ShippingRule>? = null
}
