/*
 * Reads and writes FitUpProfileMenu as a JSON object whose only recognised key, list, holds an
 * array of ProfileMenu objects.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class FitUpProfileMenuJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpProfileMenu>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfProfileMenuAdapter: JsonAdapter<List<ProfileMenu>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProfileMenu::class.java), emptySet(), "list")

    override fun toString(): String = "GeneratedJsonAdapter(FitUpProfileMenu)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): FitUpProfileMenu {
        var list: List<ProfileMenu>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null list leaves the field null, so an object with no keys or only
                // unknown keys still builds a FitUpProfileMenu with list null.
                0 -> list = nullableListOfProfileMenuAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FitUpProfileMenu(
            list = list
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: FitUpProfileMenu?) {
        // toJson names the list key even when its value is null; a null FitUpProfileMenu is
        // rejected with a NullPointerException.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("list")
        nullableListOfProfileMenuAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
