/*
 * Reads and writes a CustomerService, whose only key is contactList, a JSON array of items.
 * Reading collects the list in one pass and skips unknown keys. The result is built only after
 * endObject, and it fails when the key is missing or null. Writing emits the single key with the
 * list.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CustomerServiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contactList")

    /**
     * The adapter is looked up with a runtime List<CustomerServiceItem> type, so Moshi resolves
     * the element type as well as the list.
     */
    private val listOfCustomerServiceItemAdapter: JsonAdapter<List<CustomerServiceItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomerServiceItem::class.java),
            emptySet(), "contactList")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomerService").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerService {
        var contactList: List<CustomerServiceItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is accepted as an empty list, but an explicit null throws.
                0 -> contactList = listOfCustomerServiceItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contactList", "contactList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the contactList key never appeared, the local is still null and this throws
        // missingProperty.
        return CustomerService(
            contactList = contactList ?: throw Util.missingProperty("contactList", "contactList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerService?) {
        // Null values need a nullSafe() wrapper and are not written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactList")
        listOfCustomerServiceItemAdapter.toJson(writer, value.contactList)
        writer.endObject()
    }
}
