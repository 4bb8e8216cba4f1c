/*
 * Converts MemberRedeem to and from a JSON object with the keys display, is_use, deduction_rule
 * and error_message. Reading loops over the object's names and dispatches by option index. The
 * required integers are checked only after endObject, so every key has been seen first. Writing
 * outputs all four keys in a fixed order and passes the nested rule to its own adapter, which
 * comes from Moshi.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberRedeemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberRedeem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display", "is_use",
      "deduction_rule", "error_message")

  /**
   * Shared by display and is_use. It yields a non-null Int, and the null checks below turn a JSON
   * null into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "display")

  private val nullableDeductionRuleAdapter: JsonAdapter<DeductionRule?> =
      moshi.adapter(DeductionRule::class.java, emptySet(), "deductionRule")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  override fun toString(): String = "GeneratedJsonAdapter(MemberRedeem)"

  override fun fromJson(reader: JsonReader): MemberRedeem {
    var display: Int? = null
    var isUse: Int? = null
    var deductionRule: DeductionRule? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for display fails here, while a missing key fails later, when the
        // object is built.
        0 -> display = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display",
            reader)
        1 -> isUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUse", "is_use",
            reader)
        // deduction_rule and error_message may be null or absent, and in either case they end up
        // null.
        2 -> deductionRule = nullableDeductionRuleAdapter.fromJson(reader)
        3 -> errorMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object that sets only is_use to 1 throws here because display is missing.
    return MemberRedeem(
        display = display ?: throw Util.missingProperty("display", "display", reader),
        isUse = isUse ?: throw Util.missingProperty("isUse", "is_use", reader),
        deductionRule = deductionRule,
        errorMessage = errorMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberRedeem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    intAdapter.toJson(writer, value_.display)
    writer.name("is_use")
    intAdapter.toJson(writer, value_.isUse)
    writer.name("deduction_rule")
    nullableDeductionRuleAdapter.toJson(writer, value_.deductionRule)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
