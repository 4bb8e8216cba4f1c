/*
 * Reads and writes CheckEmailCodeRequest as a JSON object of three required strings: action, email
 * and code. fromJson accepts the keys in any order and ignores extra keys. It throws on an
 * explicit null as soon as that value is read, and on an absent key once the whole object has been
 * consumed. toJson writes the three pairs in the fixed order action, email, code.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

public class CheckEmailCodeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckEmailCodeRequest>() {
  /**
   * selectName returns 0, 1 or 2 for these names and -1 for any other name, which drives the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "email", "code")

  /**
   * All three fields use this adapter. The "action" argument is only the name given to Moshi for
   * the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CheckEmailCodeRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CheckEmailCodeRequest {
    var action: String? = null
    var email: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"action":null,...} throws here before email or code are examined.
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"action":"x","email":"y"}, the first two checks pass and code raises a missing-property
    // error.
    return CheckEmailCodeRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * The value must be non-null; the check below throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CheckEmailCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
