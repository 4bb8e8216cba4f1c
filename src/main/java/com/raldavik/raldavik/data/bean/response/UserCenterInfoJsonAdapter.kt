/*
 * Converts UserCenterInfo objects to and from JSON objects whose keys use snake_case names such as
 * first_name and member_points. Reading walks the object once and matches each key against a fixed
 * name table. It stores each decoded value in a local variable and builds the object only after
 * the closing brace, so key order in the input does not matter. Only id and phone are required;
 * every other property becomes null when its key is absent or null. Nested MemberPoints,
 * MemberBadge list and UserSetting values go to adapters fetched from the supplied Moshi at
 * construction, and writing emits all thirty names in table order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserCenterInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserCenterInfo>() {
  /**
   * Position in this table is the index selectName returns, so it must stay in step with the
   * numbered branches in fromJson: inserting a name before "id" would shift it from 10 to 11 and
   * route id values into the isRegister slot.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepts_marketing", "birthday",
      "country_calling_code", "cover", "create_time", "created_at", "deleted_at", "email",
      "first_name", "gender", "id", "is_register", "last_name", "last_visit_time", "locale",
      "nickname", "note", "openid", "orders_count", "phone", "source_type", "status", "tax_exempt",
      "total_spent", "unionid", "update_time", "user_id", "member_points", "members",
      "settings")

  /**
   * Requested for the boxed Integer type so that a JSON null is accepted and passed through as
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "acceptsMarketing")

  /**
   * One instance serves every optional String property below, even though it is requested under
   * the name birthday.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "birthday")

  /**
   * Same String type as above, but its results go to the non-null id and phone, and fromJson
   * treats a null result from it as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableMemberPointsAdapter: JsonAdapter<MemberPoints?> =
      moshi.adapter(MemberPoints::class.java, emptySet(), "memberPoints")

  /**
   * Types.newParameterizedType keeps the MemberBadge element type, which a plain List class would
   * lose to erasure, so each element is decoded as MemberBadge.
   */
  private val nullableListOfMemberBadgeAdapter: JsonAdapter<List<MemberBadge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberBadge::class.java),
      emptySet(), "members")

  private val nullableUserSettingAdapter: JsonAdapter<UserSetting?> =
      moshi.adapter(UserSetting::class.java, emptySet(), "settings")

  /**
   * Capacity 36 is the exact label length: 21 characters of prefix, 14 for UserCenterInfo and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserCenterInfo").append(')') }

  /**
   * A key repeated in the input overwrites the earlier value, since each branch just reassigns its
   * local.
   */
  override fun fromJson(reader: JsonReader): UserCenterInfo {
    var acceptsMarketing: Int? = null
    var birthday: String? = null
    var countryCallingCode: String? = null
    var cover: String? = null
    var createTime: String? = null
    var createdAt: String? = null
    var deletedAt: String? = null
    var email: String? = null
    var firstName: String? = null
    var gender: String? = null
    var id: String? = null
    var isRegister: String? = null
    var lastName: String? = null
    var lastVisitTime: String? = null
    var locale: String? = null
    var nickname: String? = null
    var note: String? = null
    var openid: String? = null
    var ordersCount: String? = null
    var phone: String? = null
    var sourceType: String? = null
    var status: String? = null
    var taxExempt: String? = null
    var totalSpent: String? = null
    var unionid: String? = null
    var updateTime: String? = null
    var userId: String? = null
    var memberPoints: MemberPoints? = null
    var members: List<MemberBadge>? = null
    var settings: UserSetting? = null
    // Throws if the next token is not an object start, so a top-level array or null cannot be read
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options without consuming it, which is why the -1
      // branch must skip the name before the value.
      when (reader.selectName(options)) {
        // Reads a JSON number, so accepts_marketing 1 gives 1 and null gives null; the reader also
        // parses a quoted "1" to 1.
        0 -> acceptsMarketing = nullableIntAdapter.fromJson(reader)
        1 -> birthday = nullableStringAdapter.fromJson(reader)
        2 -> countryCallingCode = nullableStringAdapter.fromJson(reader)
        3 -> cover = nullableStringAdapter.fromJson(reader)
        4 -> createTime = nullableStringAdapter.fromJson(reader)
        5 -> createdAt = nullableStringAdapter.fromJson(reader)
        6 -> deletedAt = nullableStringAdapter.fromJson(reader)
        7 -> email = nullableStringAdapter.fromJson(reader)
        8 -> firstName = nullableStringAdapter.fromJson(reader)
        9 -> gender = nullableStringAdapter.fromJson(reader)
        // An explicit null for id fails here with unexpectedNull, while an absent key is caught
        // later by missingProperty, so the two errors tell the cases apart.
        10 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        11 -> isRegister = nullableStringAdapter.fromJson(reader)
        12 -> lastName = nullableStringAdapter.fromJson(reader)
        13 -> lastVisitTime = nullableStringAdapter.fromJson(reader)
        14 -> locale = nullableStringAdapter.fromJson(reader)
        15 -> nickname = nullableStringAdapter.fromJson(reader)
        16 -> note = nullableStringAdapter.fromJson(reader)
        17 -> openid = nullableStringAdapter.fromJson(reader)
        // orders_count is held as a String; a JSON number such as 3 is returned by the reader in
        // its string form "3".
        18 -> ordersCount = nullableStringAdapter.fromJson(reader)
        // phone follows the same required, non-null rule as id.
        19 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone", "phone",
            reader)
        20 -> sourceType = nullableStringAdapter.fromJson(reader)
        21 -> status = nullableStringAdapter.fromJson(reader)
        22 -> taxExempt = nullableStringAdapter.fromJson(reader)
        23 -> totalSpent = nullableStringAdapter.fromJson(reader)
        24 -> unionid = nullableStringAdapter.fromJson(reader)
        25 -> updateTime = nullableStringAdapter.fromJson(reader)
        26 -> userId = nullableStringAdapter.fromJson(reader)
        27 -> memberPoints = nullableMemberPointsAdapter.fromJson(reader)
        28 -> members = nullableListOfMemberBadgeAdapter.fromJson(reader)
        29 -> settings = nullableUserSettingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction so that, on success, the reader sits just
    // past this object for the caller.
    reader.endObject()
    // Required values are checked only here, after all keys are seen, so id and phone may appear
    // anywhere in the object.
    return UserCenterInfo(
        acceptsMarketing = acceptsMarketing,
        birthday = birthday,
        countryCallingCode = countryCallingCode,
        cover = cover,
        createTime = createTime,
        createdAt = createdAt,
        deletedAt = deletedAt,
        email = email,
        firstName = firstName,
        gender = gender,
        id = id ?: throw missingProperty("id", "id", reader),
        isRegister = isRegister,
        lastName = lastName,
        lastVisitTime = lastVisitTime,
        locale = locale,
        nickname = nickname,
        note = note,
        openid = openid,
        ordersCount = ordersCount,
        phone = phone ?: throw missingProperty("phone", "phone", reader),
        sourceType = sourceType,
        status = status,
        taxExempt = taxExempt,
        totalSpent = totalSpent,
        unionid = unionid,
        updateTime = updateTime,
        userId = userId,
        memberPoints = memberPoints,
        members = members,
        settings = settings,
    )
  }

  /**
   * A null root value is refused here rather than written as JSON null; nullSafe() adds that case
   * around this adapter.
   */
  override fun toJson(writer: JsonWriter, value: UserCenterInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each name is followed by exactly one value write; whether a null value keeps its name in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("accepts_marketing")
    nullableIntAdapter.toJson(writer, value.acceptsMarketing)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value.birthday)
    writer.name("country_calling_code")
    nullableStringAdapter.toJson(writer, value.countryCallingCode)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.name("create_time")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("id")
    // id and phone are non-null properties, so the plain String adapter always has a value to
    // write.
    stringAdapter.toJson(writer, value.id)
    writer.name("is_register")
    nullableStringAdapter.toJson(writer, value.isRegister)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("last_visit_time")
    nullableStringAdapter.toJson(writer, value.lastVisitTime)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value.locale)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("openid")
    nullableStringAdapter.toJson(writer, value.openid)
    writer.name("orders_count")
    nullableStringAdapter.toJson(writer, value.ordersCount)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("source_type")
    nullableStringAdapter.toJson(writer, value.sourceType)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("tax_exempt")
    nullableStringAdapter.toJson(writer, value.taxExempt)
    writer.name("total_spent")
    nullableStringAdapter.toJson(writer, value.totalSpent)
    writer.name("unionid")
    nullableStringAdapter.toJson(writer, value.unionid)
    writer.name("update_time")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("member_points")
    // Nested values go through the same adapters fromJson uses, so their JSON shape matches in
    // both directions.
    nullableMemberPointsAdapter.toJson(writer, value.memberPoints)
    writer.name("members")
    nullableListOfMemberBadgeAdapter.toJson(writer, value.members)
    writer.name("settings")
    nullableUserSettingAdapter.toJson(writer, value.settings)
    writer.endObject()
  }
}
