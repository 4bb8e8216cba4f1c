/*
 * Converts Method to and from JSON. Seven of its fields are required, and isChecked has a
 * constructor default. Reading collects each value into a nullable local and uses mask0 to track
 * whether isChecked appeared. After the object closes, an input with every key present goes
 * through the ordinary constructor. Otherwise the Kotlin defaults constructor is found once by
 * reflection, cached and called with the mask, so the default applies. Writing always emits all
 * eight keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Method>() {
  /**
   * The key isChecked is camel case while the others use underscores, and its option index 7 leads
   * to the mask branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fee", "name", "type", "id",
      "status", "is_free", "min_limit", "isChecked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fee")

  /**
   * Used for id, status and is_free. A JSON null for any of these is rejected below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")

  /**
   * Caches the reflective constructor so later reads that need defaults skip
   * getDeclaredConstructor. Because it is volatile, a stored reference is visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<Method>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Method)"

  override fun fromJson(reader: JsonReader): Method {
    // Starts with all bits set, so every parameter that has a default counts as absent until its
    // key is seen.
    var mask0 = -1
    var fee: String? = null
    var name: String? = null
    var type: String? = null
    var id: Int? = null
    var status: Int? = null
    var is_free: Int? = null
    var min_limit: String? = null
    var isChecked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        5 -> is_free = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree", "is_free",
            reader)
        6 -> min_limit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLimit",
            "min_limit", reader)
        // Even an explicit JSON null clears the bit, so the object gets null rather than the
        // default.
        7 -> {
          isChecked = nullableBooleanAdapter.fromJson(reader)
          // isChecked was present, so clear its default bit.
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: mask0 starts as -1, and reading isChecked turns it into 0x80.inv(), which matches
    // here, so no reflection is needed. Without that key mask0 stays -1 and the else branch runs.
    if (mask0 == 0x80.inv()) {
      // Every parameter with a default was present, so the primary constructor is used.
      return Method(
          fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          isFree = is_free ?: throw Util.missingProperty("isFree", "is_free", reader),
          minLimit = min_limit ?: throw Util.missingProperty("minLimit", "min_limit", reader),
          isChecked = isChecked
      )
    } else {
      // The synthetic defaults constructor fills in parameters that were absent.
      val localConstructor: Constructor<Method> = this.constructorRef
          ?: Method::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments follow the parameter list looked up above and end with the bit mask and a
      // null marker. Required fields are still checked for absence before the call.
      return localConstructor.newInstance(
          fee ?: throw Util.missingProperty("fee", "fee", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          is_free ?: throw Util.missingProperty("isFree", "is_free", reader),
          min_limit ?: throw Util.missingProperty("minLimit", "min_limit", reader),
          isChecked,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Method?) {
    // A null input throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fee")
    stringAdapter.toJson(writer, value_.fee)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("is_free")
    intAdapter.toJson(writer, value_.isFree)
    writer.name("min_limit")
    stringAdapter.toJson(writer, value_.minLimit)
    writer.name("isChecked")
    nullableBooleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}
