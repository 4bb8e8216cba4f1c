/*
 * Converts between JSON objects and MemberDetail values with Moshi, using three delegate adapters
 * chosen by field type: nullable String, nullable List of String and nullable Int. fromJson reads
 * keys in any order, keeps the last value for a repeated key and leaves absent keys null. toJson
 * writes all nine keys in one fixed order, mapping member_id and member_welfare to their
 * camel-case properties.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class MemberDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberDetail>() {
  /**
   * selectName returns each name's index here, so branches 0 to 8 in fromJson must follow this
   * order; a new key needs an entry here and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "describe", "icon",
      "member_id", "member_welfare", "name", "nickname", "voucher")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Built from a parameterized List<String> type so that Moshi picks a collection adapter for
   * member_welfare.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "memberWelfare")

  /**
   * Uses the boxed Integer class rather than primitive int, so a JSON null for voucher decodes to
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "voucher")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MemberDetail").append(')') }

  public override fun fromJson(reader: JsonReader): MemberDetail {
    var id: String? = null
    var cover: String? = null
    var describe: String? = null
    var icon: String? = null
    var memberId: String? = null
    var memberWelfare: List<String>? = null
    var name: String? = null
    var nickname: String? = null
    var voucher: Int? = null
    reader.beginObject()
    // Each pass consumes one name and its value. A result of -1 means the key is not in options,
    // and the name must be skipped before its value to keep the reader in step.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> cover = nullableStringAdapter.fromJson(reader)
        2 -> describe = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> memberId = nullableStringAdapter.fromJson(reader)
        5 -> memberWelfare = nullableListOfStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> nickname = nullableStringAdapter.fromJson(reader)
        8 -> voucher = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberDetail(
      id = id,
      cover = cover,
      describe = describe,
      icon = icon,
      memberId = memberId,
      memberWelfare = memberWelfare,
      name = name,
      nickname = nickname,
      voucher = voucher,
    )
  }

  /**
   * Whether a null field is written or dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MemberDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("describe")
    nullableStringAdapter.toJson(writer, value_.describe)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("member_id")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.name("member_welfare")
    nullableListOfStringAdapter.toJson(writer, value_.memberWelfare)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("voucher")
    nullableIntAdapter.toJson(writer, value_.voucher)
    writer.endObject()
  }
}
