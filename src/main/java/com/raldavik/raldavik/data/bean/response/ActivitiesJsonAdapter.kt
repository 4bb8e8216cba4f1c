/*
 * Converts Activities objects to and from JSON objects with thirteen snake_case keys, passing each
 * value to a Moshi adapter resolved once in the constructor; one String adapter and one Int
 * adapter serve several fields. fromJson fills one local variable per key as keys arrive in any
 * order, skips unknown keys, and then builds Activities with named arguments. address, countdown,
 * ends_at and tags may be null or absent. Every other key must be present and non-null, or
 * decoding throws. toJson writes all thirteen keys in the same order as the options list.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ActivitiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Activities>() {
    /**
     * selectName returns a key's position in this list, from 0 for activity_url to 12 for title,
     * and the when branches in fromJson depend on that order; a new key needs both an entry here
     * and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_url", "address",
            "countdown", "countdown_display", "cover", "ends_at", "id", "is_like", "is_offline",
            "like", "starts_at", "tags", "title")

    /**
     * Non-null adapter type: a JSON null for activity_url makes fromJson throw through
     * unexpectedNull rather than store null.
     */
    private val activityUrlAdapter: JsonAdapter<ActivityUrl> =
            moshi.adapter(ActivityUrl::class.java, emptySet(), "activityUrl")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
            moshi.adapter(Address::class.java, emptySet(), "address")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "countdown")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "countdownDisplay")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "endsAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Built from the parameterized type List<Tags>, so each element is decoded as Tags; the list
     * itself may be null.
     */
    private val nullableListOfTagsAdapter: JsonAdapter<List<Tags>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tags::class.java),
            emptySet(), "tags")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Activities").append(')')
    }

    override fun fromJson(reader: JsonReader): Activities {
        // Each local starts as null, so null after the loop means the key never appeared; for
        // required fields the constructor call turns that into a missingProperty error.
        var activityUrl: ActivityUrl? = null
        var address: Address? = null
        var countdown: Long? = null
        var countdownDisplay: String? = null
        var cover: String? = null
        var endsAt: String? = null
        var id: Int? = null
        var isLike: Int? = null
        var isOffline: Int? = null
        var like: Int? = null
        var startsAt: String? = null
        var tags: List<Tags>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, because each branch simply
            // assigns. Example: {"id":1,"id":2} decodes id as 2.
            when (reader.selectName(options)) {
                // Required fields throw unexpectedNull on an explicit JSON null, while the
                // nullable branches, such as address, just store null.
                0 -> activityUrl = activityUrlAdapter.fromJson(reader) ?: throw
                        unexpectedNull("activityUrl", "activity_url", reader)
                1 -> address = nullableAddressAdapter.fromJson(reader)
                2 -> countdown = nullableLongAdapter.fromJson(reader)
                3 -> countdownDisplay = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("countdownDisplay", "countdown_display", reader)
                4 -> cover = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cover",
                        "cover", reader)
                5 -> endsAt = nullableStringAdapter.fromJson(reader)
                6 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                7 -> isLike = intAdapter.fromJson(reader) ?: throw unexpectedNull("isLike",
                        "is_like", reader)
                8 -> isOffline = intAdapter.fromJson(reader) ?: throw unexpectedNull("isOffline",
                        "is_offline", reader)
                9 -> like = intAdapter.fromJson(reader) ?: throw unexpectedNull("like", "like",
                        reader)
                // starts_at is required here, while ends_at in branch 5 is nullable, although both
                // are strings.
                10 -> startsAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startsAt",
                        "starts_at", reader)
                11 -> tags = nullableListOfTagsAdapter.fromJson(reader)
                12 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so a missing-key error is raised once the whole object has
        // been read. The first absent required key in argument order is the one reported.
        return Activities(
            activityUrl = activityUrl ?: throw missingProperty("activityUrl", "activity_url",
                    reader),
            address = address,
            countdown = countdown,
            countdownDisplay = countdownDisplay ?: throw missingProperty("countdownDisplay",
                    "countdown_display", reader),
            cover = cover ?: throw missingProperty("cover", "cover", reader),
            endsAt = endsAt,
            id = id ?: throw missingProperty("id", "id", reader),
            isLike = isLike ?: throw missingProperty("isLike", "is_like", reader),
            isOffline = isOffline ?: throw missingProperty("isOffline", "is_offline", reader),
            like = like ?: throw missingProperty("like", "like", reader),
            startsAt = startsAt ?: throw missingProperty("startsAt", "starts_at", reader),
            tags = tags,
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, activities: Activities?) {
        if (activities == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_url")
        activityUrlAdapter.toJson(writer, activities.activityUrl)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, activities.address)
        writer.name("countdown")
        nullableLongAdapter.toJson(writer, activities.countdown)
        writer.name("countdown_display")
        stringAdapter.toJson(writer, activities.countdownDisplay)
        writer.name("cover")
        stringAdapter.toJson(writer, activities.cover)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, activities.endsAt)
        writer.name("id")
        intAdapter.toJson(writer, activities.id)
        writer.name("is_like")
        intAdapter.toJson(writer, activities.isLike)
        writer.name("is_offline")
        intAdapter.toJson(writer, activities.isOffline)
        writer.name("like")
        intAdapter.toJson(writer, activities.like)
        writer.name("starts_at")
        stringAdapter.toJson(writer, activities.startsAt)
        writer.name("tags")
        // Nullable fields go to nullable adapters, so a null address, countdown, ends_at or tags
        // does not throw here the way a null required field would.
        nullableListOfTagsAdapter.toJson(writer, activities.tags)
        writer.name("title")
        stringAdapter.toJson(writer, activities.title)
        writer.endObject()
    }
}
