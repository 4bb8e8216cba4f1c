/*
 * Converts UserInfoRequest to and from a JSON object whose four keys are all optional and
 * nullable. The string fields share one adapter and the marketing flag uses a boxed Boolean
 * adapter. An absent key leaves its local null, so reading never fails for a missing key. Writing
 * names all four fields in a fixed order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

@Suppress("unused")
class UserInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "cover", "email",
      "accepts_marketing")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nickname")

  /**
   * javaObjectType selects java.lang.Boolean rather than the primitive boolean, which matches the
   * nullable acceptsMarketing property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptsMarketing")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserInfoRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserInfoRequest {
    var nickname: String? = null
    var cover: String? = null
    var email: String? = null
    var acceptsMarketing: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options (0 nickname, 1 cover, 2 email, 3
      // accepts_marketing) or -1; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> nickname = nullableStringAdapter.fromJson(reader)
        1 -> cover = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> acceptsMarketing = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return UserInfoRequest(
        nickname = nickname,
        cover = cover,
        email = email,
        acceptsMarketing = acceptsMarketing
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)

    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    // The JSON key is snake_case while the property is acceptsMarketing; fromJson maps it back
    // through index 3.
    writer.name("accepts_marketing")
    nullableBooleanAdapter.toJson(writer, value_.acceptsMarketing)

    writer.endObject()
  }
}
