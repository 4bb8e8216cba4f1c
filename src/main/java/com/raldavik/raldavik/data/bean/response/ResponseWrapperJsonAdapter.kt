/*
 * Converts between a JSON object and ResponseWrapper<T>, using one delegate adapter per field. The
 * adapter for data is resolved from the single type argument passed in. fromJson reads keys in any
 * order into nullable locals and builds the result only after the object ends, so the required
 * fields are checked once every key has been seen.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ResponseWrapperJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ResponseWrapper<T>>() {
  init {
    // Moshi passes the actual type arguments here; for ResponseWrapper<List<Route>>, types holds
    // exactly one entry, which the data adapter below is built from.
    require(types.size == 1) {
        ("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
      }
  }

  /**
   * selectName returns indices 0 to 3 in this order, so the when branches in fromJson must follow
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "code",
      "message",
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T>(types[0], emptySet(),
      "data")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseWrapper").append(')')
    }

  override fun fromJson(reader: JsonReader): ResponseWrapper<T> {
    var status: Boolean? = null
    var code: Int? = null
    var message: String? = null
    var data: T? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for status or code fails at once, while a missing key fails only
        // after endObject; if a key repeats, its last value wins.
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message and data stay null when their keys are absent or hold null.
    return ResponseWrapper<T>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message,
        data = data
    )
  }

  /**
   * Null message or data is written through the delegate adapters as a null value, so whether
   * those keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ResponseWrapper<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
