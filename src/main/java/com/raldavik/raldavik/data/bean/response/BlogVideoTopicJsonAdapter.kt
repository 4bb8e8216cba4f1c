/*
 * Converts BlogVideoTopic to and from a JSON object with the keys id, name and isSelected. id and
 * name are required and non-null: a JSON null for either fails during the read, and a missing key
 * fails after the object closes. isSelected is optional and is tracked by a single mask bit. That
 * bit decides between the direct constructor and a cached reflective call to the Kotlin synthetic
 * defaults constructor.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for Moshi
 *
 */
class BlogVideoTopicJsonAdapter(moshi: Moshi) : JsonAdapter<BlogVideoTopic>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isSelected")

  @Volatile
  private var constructorRef: Constructor<BlogVideoTopic>? = null

  override fun toString(): String {
    // Capacity 36 is the exact length of the result: 21 for the prefix, 14 for the class name and
    // 1 for the parenthesis.
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("BlogVideoTopic").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): BlogVideoTopic {
    reader.beginObject()
    // Only bit 2, for isSelected, is ever cleared; id and name are checked for presence through
    // null instead.
    var mask0 = -1
    var id: Int? = null
    var name: String? = null
    var isSelected: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull builds an exception naming the property and the reader's path,
          // which is thrown for input such as "id": null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFB is -1 with bit 2 cleared, meaning isSelected appeared, possibly as null.
    // Otherwise mask0 stays -1, and the defaults constructor supplies isSelected's default.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BlogVideoTopic(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isSelected = isSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: BlogVideoTopic::class.java.getDeclaredConstructor(Int::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Both required values are checked before the call, so a missing id or name fails with
      // missingProperty rather than a reflection error; mask0 and a null marker follow the three
      // values to match the signature that was looked up.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BlogVideoTopic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("isSelected")
    nullableBooleanAdapter.toJson(writer, value_.isSelected)

    writer.endObject()
  }
}
