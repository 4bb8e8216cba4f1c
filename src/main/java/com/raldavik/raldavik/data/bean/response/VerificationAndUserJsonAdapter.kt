/*
 * Converts VerificationAndUser to and from JSON, handing each of its three fields to an adapter
 * fetched from Moshi. Only user is required; verification_types and settings may be null or
 * absent. The derived userInfo is neither read nor written, so it is rebuilt whenever fromJson
 * calls the constructor.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * JsonAdapter for [VerificationAndUser].
 */
class VerificationAndUserJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAndUser>() {

    /**
     * The indices 0 to 2 that selectName returns follow this order and must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "verification_types",
        "user",
        "settings"
    )

    /**
     * Builds the List<Verification> type at runtime, since a class literal cannot carry the
     * generic argument.
     */
    private val nullableListOfVerificationAdapter:
            JsonAdapter<List<Verification>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
                Verification::class.java), emptySet(), "verificationTypes"
    )

    private val userCenterInfoAdapter: JsonAdapter<UserCenterInfo> = moshi.adapter(
        UserCenterInfo::class.java, emptySet(), "user"
    )

    private val nullableUserSettingAdapter: JsonAdapter<UserSetting?> = moshi.adapter(
        UserSetting::class.java, emptySet(), "settings"
    )

    /**
     * 41 is 21 for GeneratedJsonAdapter( plus 19 for VerificationAndUser plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VerificationAndUser").append(')')
    }

    override fun fromJson(reader: JsonReader): VerificationAndUser {
        var verificationTypes: List<Verification>? = null
        var user: UserCenterInfo? = null
        var settings: UserSetting? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value and an absent key both leave verificationTypes null, and no error
                // is raised.
                0 -> verificationTypes = nullableListOfVerificationAdapter.fromJson(reader)
                // Only user throws: on an explicit null here, and on an absent key at the return
                // below.
                1 -> user = userCenterInfoAdapter.fromJson(reader) ?: throw unexpectedNull("user",
                        "user", reader)
                2 -> settings = nullableUserSettingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Calling the constructor here also computes userInfo, so the login token is read at parse
        // time.
        return VerificationAndUser(
            verificationTypes = verificationTypes,
            user = user ?: throw missingProperty("user", "user", reader),
            settings = settings
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationAndUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verification_types")
        nullableListOfVerificationAdapter.toJson(writer, value_.verificationTypes)
        writer.name("user")
        userCenterInfoAdapter.toJson(writer, value_.user)
        writer.name("settings")
        nullableUserSettingAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }
}
