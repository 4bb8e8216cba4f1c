/*
 * Converts UserSetting objects to and from a JSON object of six keys, all of which are required.
 * fromJson reads each known key into a nullable local and rejects an explicit null as soon as it
 * is read. It rejects a missing key once the closing brace is consumed, then builds the
 * UserSetting. The four collection and examine flags share one Int adapter, and examine_message is
 * decoded as a list of strings; toJson writes the six keys in table order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserSettingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserSetting>() {
  /**
   * Index order here must match the numbered branches in fromJson; for example need_examine is
   * index 4 and must stay on the branch that fills needExamine.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("examine_status",
      "force_collection", "is_collection", "need_collection", "need_examine", "examine_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "examineStatus")

  /**
   * Requested for the primitive int type, unlike the boxed Integer used for nullable properties in
   * UserCenterInfoJsonAdapter; one instance serves all four flag fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "forceCollection")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "examineMessage")

  /**
   * Capacity 33 is 21 prefix characters plus 11 for UserSetting and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserSetting").append(')') }

  override fun fromJson(reader: JsonReader): UserSetting {
    var examineStatus: String? = null
    // Locals are nullable only to mean a key has not been seen yet; a null left after the loop
    // means the key never appeared.
    var forceCollection: Int? = null
    var isCollection: Int? = null
    var needCollection: Int? = null
    var needExamine: Int? = null
    var examineMessage: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected at the point of reading, before any later keys are
        // examined.
        0 -> examineStatus = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("examineStatus", "examine_status", reader)
        1 -> forceCollection = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("forceCollection", "force_collection", reader)
        2 -> isCollection = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("isCollection", "is_collection", reader)
        3 -> needCollection = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("needCollection", "need_collection", reader)
        4 -> needExamine = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("needExamine", "need_examine", reader)
        // An empty array is accepted and yields an empty list; only a null or an absent key is
        // rejected.
        5 -> examineMessage = listOfStringAdapter.fromJson(reader)
            ?: throw unexpectedNull("examineMessage", "examine_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are missing the error names
    // examine_status first if it is among them.
    return UserSetting(
        examineStatus = examineStatus ?: throw missingProperty("examineStatus", "examine_status",
            reader),
        forceCollection = forceCollection ?: throw missingProperty("forceCollection",
            "force_collection", reader),
        isCollection = isCollection ?: throw missingProperty("isCollection", "is_collection",
            reader),
        needCollection = needCollection ?: throw missingProperty("needCollection",
            "need_collection", reader),
        needExamine = needExamine ?: throw missingProperty("needExamine", "need_examine", reader),
        examineMessage = examineMessage ?: throw missingProperty("examineMessage",
            "examine_message", reader),
    )
  }

  /**
   * A null root value is refused; every property is non-null, so each write below always has a
   * concrete value.
   */
  override fun toJson(writer: JsonWriter, value: UserSetting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("examine_status")
    stringAdapter.toJson(writer, value.examineStatus)
    writer.name("force_collection")
    intAdapter.toJson(writer, value.forceCollection)
    writer.name("is_collection")
    intAdapter.toJson(writer, value.isCollection)
    writer.name("need_collection")
    intAdapter.toJson(writer, value.needCollection)
    writer.name("need_examine")
    intAdapter.toJson(writer, value.needExamine)
    writer.name("examine_message")
    listOfStringAdapter.toJson(writer, value.examineMessage)
    writer.endObject()
  }
}
