/*
 * Converts User objects to and from a JSON object with the keys customer, token and settings.
 * fromJson collects each known key into a local and skips unknown keys. It builds the User after
 * the closing brace, requiring customer to be present and non-null while token and settings
 * default to null. toJson writes the three keys in the same order, passing customer and settings
 * to their own adapters.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "token",
      "settings")

  private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java,
      emptySet(), "customer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val nullableUserSettingAdapter: JsonAdapter<UserSetting?> =
      moshi.adapter(UserSetting::class.java, emptySet(), "settings")

  /**
   * Capacity 26 is 21 prefix characters plus 4 for User and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var customer: Customer? = null
    var token: String? = null
    var settings: UserSetting? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null customer fails immediately with unexpectedNull; a missing one fails only after
        // the loop, through missingProperty.
        0 -> customer = customerAdapter.fromJson(reader) ?: throw unexpectedNull("customer",
            "customer", reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        2 -> settings = nullableUserSettingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        customer = customer ?: throw missingProperty("customer", "customer", reader),
        token = token,
        settings = settings,
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("customer")
    customerAdapter.toJson(writer, value.customer)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("settings")
    nullableUserSettingAdapter.toJson(writer, value.settings)
    writer.endObject()
  }
}
