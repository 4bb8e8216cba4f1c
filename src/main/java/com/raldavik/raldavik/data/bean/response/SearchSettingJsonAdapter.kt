/*
 * Reads and writes SearchSetting, where show is required and searchType may be absent. fromJson
 * records in a bit mask whether searchType was seen. When it was, the ordinary constructor is
 * called; otherwise a reflective constructor that applies the class's declared default is looked
 * up once and cached.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSettingJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSetting>() {
  /**
   * Set by the first fromJson call that needs defaults; concurrent first calls may each look it up
   * and store an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<SearchSetting>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("show",
      "searchType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "show")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchSetting").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchSetting {
    // Placeholder only: when searchType is absent, this 0 is passed, but the constructor ignores
    // it because the mask bit is set.
    var searchType: Int = 0
    reader.beginObject()
    // A set bit means the parameter was absent and takes its default value.
    var mask0 = -1
    var show: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> show = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
            reader)
        1 -> {
          searchType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchType",
              "searchType", reader)
          // Clears bit 1, the bit for searchType, the second constructor parameter; for example,
          // -1 becomes -3.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, meaning searchType was present and no default is needed.
    if (mask0 == -3) {
      return SearchSetting(
          show = show ?: throw Util.missingProperty("show", "show", reader),
          searchType = searchType
      )
    }
    // Some defaults are needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<SearchSetting> = this.constructorRef
        ?: SearchSetting::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which arguments to replace with defaults, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        show ?: throw Util.missingProperty("show", "show", reader),
        searchType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchSetting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    intAdapter.toJson(writer, value.show)
    writer.name("searchType")
    intAdapter.toJson(writer, value.searchType)
    writer.endObject()
  }
}
