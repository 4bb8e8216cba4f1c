/*
 * Converts WeChatUserInfo to and from JSON whose keys are lowercase, such as openid and
 * headimgurl, while the Kotlin properties are camel-cased. fromJson reads each value into a
 * nullable local and rejects an explicit JSON null for every key except headimgurl. After the
 * object closes, it throws for any required key that never appeared. toJson writes all nine keys
 * in a fixed order through four delegate adapters chosen by value type, so its output uses the
 * same keys that fromJson accepts.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WeChatUserInfoJsonAdapter(moshi: Moshi): JsonAdapter<WeChatUserInfo>() {

    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches in fromJson must stay in step; for example, sex is at 5 and is read by intAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "city", "country", "nickname", "privilege", "province", "sex", "openid",
            "unionid", "headimgurl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "city")

    /**
     * Built from a parameterized List<String> type so the adapter knows the element type, and the
     * privilege array is read as a list of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "privilege")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "sex")

    /**
     * headimgurl is the only optional key; this adapter turns a JSON null into a Kotlin null
     * instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "headImgUrl")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("WeChatUserInfo").append(')') }

    override fun fromJson(reader: JsonReader): WeChatUserInfo {
        // Every local starts as null, so after the loop a null means the key was absent; the
        // branches below have already rejected explicit nulls.
        var city: String? = null
        var country: String? = null
        var nickname: String? = null
        var privilege: List<String>? = null
        var province: String? = null
        var sex: Int? = null
        var openId: String? = null
        var unionId: String? = null
        var headImgUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city",
                            reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country",
                            "country", reader)
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname",
                            "nickname", reader)
                }
                3 -> {
                    privilege = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("privilege",
                            "privilege", reader)
                }
                4 -> {
                    province = stringAdapter.fromJson(reader) ?: throw unexpectedNull("province",
                            "province", reader)
                }
                5 -> {
                    sex = intAdapter.fromJson(reader) ?: throw unexpectedNull("sex", "sex", reader)
                }
                // unexpectedNull takes the Kotlin property name first and the JSON key second; the
                // two differ only for openId and unionId, and the exception message names both.
                6 -> {
                    openId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openId",
                            "openid", reader)
                }
                7 -> {
                    unionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unionId",
                            "unionid", reader)
                }
                8 -> {
                    // There is no null check here, so a null headimgurl and an absent one both
                    // give a null headImgUrl.
                    headImgUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty throws when a required key was absent, citing the reader's path; the
        // checks run in argument order, so if both city and sex are missing the error reports
        // city.
        return WeChatUserInfo(
                city = city ?: throw missingProperty("city", "city", reader),
                country = country ?: throw missingProperty("country", "country", reader),
                nickname = nickname ?: throw missingProperty("nickname", "nickname", reader),
                privilege = privilege ?: throw missingProperty("privilege", "privilege", reader),
                province = province ?: throw missingProperty("province", "province", reader),
                sex = sex ?: throw missingProperty("sex", "sex", reader),
                openId = openId ?: throw missingProperty("openId", "openid", reader),
                unionId = unionId ?: throw missingProperty("unionId", "unionid", reader),
                headImgUrl = headImgUrl
                )
    }

    override fun toJson(writer: JsonWriter, value_: WeChatUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("privilege")
        listOfStringAdapter.toJson(writer, value_.privilege)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("sex")
        intAdapter.toJson(writer, value_.sex)
        writer.name("openid")
        stringAdapter.toJson(writer, value_.openId)
        writer.name("unionid")
        stringAdapter.toJson(writer, value_.unionId)
        writer.name("headimgurl")
        // headImgUrl may be null; with Moshi's default writer settings the headimgurl name is then
        // left out instead of being written as null.
        nullableStringAdapter.toJson(writer, value_.headImgUrl)
        writer.endObject()
    }
}
