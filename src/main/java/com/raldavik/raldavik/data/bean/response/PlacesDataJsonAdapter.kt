/*
 * Converts PlacesData to and from a JSON object with "count" and "list" keys, delegating each
 * Places element to a Moshi list adapter. fromJson records in a bit mask whether "list" was read.
 * If it was not, fromJson calls the Kotlin defaults constructor, found by reflection and cached
 * for later calls.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PlacesDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

  /**
   * Built as a parameterized List<Places> type so Moshi looks up the element adapter for Places; a
   * JSON null for "list" is rejected in fromJson.
   */
  private val listOfPlacesAdapter: JsonAdapter<List<Places>> =
      moshi.adapter<List<Places>>(Types.newParameterizedType(List::class.java, Places::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<PlacesData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PlacesData").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacesData {
    var count: Int? = null
    var list: List<Places>? = null
    // Only bit 1, for list, is ever cleared; bit 0, for count, always stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        1 -> {
          list = listOfPlacesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "list" read, -1 and 0xfffffffd gives 0xfffffffd and the plain constructor runs. Without
    // it, mask0 stays -1 and the reflective path lets PlacesData supply its own list default.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PlacesData(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        list = list as List<Places>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlacesData> = this.constructorRef ?:
          PlacesData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments are count (missingProperty if the key never appeared), list (null when absent,
      // which the mask tells the constructor to replace), the mask, and null for the marker.
      localConstructor.newInstance(
        count ?: throw Util.missingProperty("count", "count", reader),
        list,
        mask0,
        null
      )
    }
  }

  /**
   * Writes both keys in fixed order. A null PlacesData throws, so callers that need JSON nulls
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PlacesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("list")
    listOfPlacesAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
