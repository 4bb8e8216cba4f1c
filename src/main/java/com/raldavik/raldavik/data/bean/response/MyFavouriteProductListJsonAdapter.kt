/*
 * Converts MyFavouriteProductList to and from JSON, where id, title, cover and price are required
 * non-null strings and description may be null or missing. While reading, fromJson records in a
 * bit mask whether description was seen. If it was, fromJson calls the primary constructor
 * directly. Otherwise it looks up the Kotlin defaults constructor by reflection once, caches it in
 * constructorRef, and passes the mask so the declared default "" is applied. toJson writes the
 * five keys in fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyFavouriteProductListJsonAdapter(moshi: Moshi) : JsonAdapter<MyFavouriteProductList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "cover", "price")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Read and written without locking; two threads racing here may each look up the constructor,
     * which only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<MyFavouriteProductList>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MyFavouriteProductList").append(')')
    }

    override fun fromJson(reader: JsonReader): MyFavouriteProductList {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var cover: String? = null
        var price: String? = null
        // Bit 2 is cleared once "description" was read; otherwise its default value is used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit JSON null is kept as null rather than replaced by the default,
                // because the bit is cleared either way.
                2 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                4 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -1 with bit 2 cleared is -5 (binary ...11111011), meaning description was present, so no
        // default is needed and the plain constructor is used.
        if (mask == -5) {
            return MyFavouriteProductList(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
            )
        }
        // The defaults constructor takes the five values, then the int mask, then the marker type;
        // this parameter list must match exactly or getDeclaredConstructor throws.
        val ctor = constructorRef ?: MyFavouriteProductList::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // With bit 2 still set, the null description passed here is ignored and "" is used, so
        // {"id":"1","title":"t","cover":"c","price":"9"} yields description "".
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            cover ?: throw Util.missingProperty("cover", "cover", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyFavouriteProductList?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("cover"); stringAdapter.toJson(writer, value_.cover)
        writer.name("price"); stringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
