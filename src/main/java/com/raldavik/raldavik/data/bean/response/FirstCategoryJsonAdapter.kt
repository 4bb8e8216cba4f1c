/*
 * Converts FirstCategory to and from JSON with Moshi. fromJson accepts the three fields in any
 * order and records in a bit mask whether id was read. If id was read, it builds the object with
 * the normal constructor. If not, it calls the defaults constructor, found by reflection and
 * cached in constructorRef, so the Kotlin default for id applies. subset and title must be present
 * and non-null, while id may be null or absent.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FirstCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<FirstCategory>() {
  /**
   * The indexes match the when branches in fromJson: 0 is id, 1 is subset and 2 is title.
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subset",
      "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val mutableListOfSecondaryCategoryAdapter: JsonAdapter<MutableList<SecondaryCategory>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SecondaryCategory::class.java),
          emptySet(), "subset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Volatile makes a constructor found on one thread visible to other threads. If two threads
   * race, each may do the reflective lookup, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<FirstCategory>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FirstCategory").append(')') }

  override fun fromJson(reader: JsonReader): FirstCategory {
    reader.beginObject()
    // Bit 0 is cleared once "id" has been read.
    var mask0 = -1
    var id: Int? = null
    var subset: MutableList<SecondaryCategory>? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe is -2 as an Int, so this clears only bit 0. For example, -1 (all ones)
          // becomes -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null fails here with unexpectedNull. A key that is absent fails later,
        // after endObject, with missingProperty.
        1 -> subset = mutableListOfSecondaryCategoryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subset", "subset", reader)
        2 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -2 only once id has been read, even if its value was null. Every argument is
    // then known, so the normal constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      return FirstCategory(
          subset = subset ?: throw Util.missingProperty("subset", "subset", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),id=id
      )
    } else {
      // Missing defaulted parameters go through the synthetic defaults constructor.
      val localConstructor: Constructor<FirstCategory> = this.constructorRef
          ?: FirstCategory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in the mask makes the constructor use that parameter's default. Here bit 0
      // stays set, so id gets its default of null whatever id holds. The final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          id,
          subset ?: throw Util.missingProperty("subset", "subset", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FirstCategory?) {
    // Null input is refused here. Callers that need to write null must use the adapter's nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("subset")
    mutableListOfSecondaryCategoryAdapter.toJson(writer, value_.subset)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
