/*
 * Converts an object whose address key holds an array into an AddressList and back. Each array
 * element goes through the adapter that Moshi supplies for AddressResponse. The address key must
 * be present and non-null, and an empty array yields an empty list. Other keys are ignored.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressListJsonAdapter(moshi: Moshi) : JsonAdapter<AddressList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    /**
     * The element type is built with Types.newParameterizedType because List::class alone carries
     * no element type at runtime.
     */
    private val listOfAddressResponseAdapter: JsonAdapter<List<AddressResponse>> =
            moshi.adapter<List<AddressResponse>>(Types.newParameterizedType(List::class.java,
                    AddressResponse::class.java), emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(AddressList)"

    override fun fromJson(reader: JsonReader): AddressList {
        var address: List<AddressResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null array throws, while an empty array passes through.
                    address = listOfAddressResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("address", "address", reader)
                }
                -1 -> {
                    // Keys other than address are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained address, missingProperty throws here.
        return AddressList(
                address = address ?: throw Util.missingProperty("address", "address",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressList?) {
        // Null input is refused; nullSafe() is needed for nullable lists.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        listOfAddressResponseAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
