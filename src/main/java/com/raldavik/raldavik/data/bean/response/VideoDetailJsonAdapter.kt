/*
 * Converts VideoDetail objects to and from JSON objects with Moshi. fromJson reads each key into a
 * nullable local, matching keys by their position in options, and builds VideoDetail only after
 * the object closes, so every key except coupon and product must appear with a non-null value.
 * toJson writes all seventeen keys in the same order as options. Each value is delegated to one of
 * five adapters obtained once from the Moshi instance in the constructor and shared across fields
 * of the same type.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDetail>() {
    /**
     * Index order here is the contract for the when branches in fromJson: selectName returns 0 for
     * "id", 10 for "coupon", 16 for "is_recommend" and so on, so inserting or reordering a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "collect",
        "comment", "share", "view", "like", "cover", "resource", "description", "coupon",
        "product", "relation_num", "relation_type", "is_collect", "is_like", "is_recommend")

    /**
     * Shared by id, relation_num, is_collect, is_like and is_recommend; the "id" argument only
     * names the first field that requests it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "collect")

    /**
     * Typed nullable because coupon is optional in both directions: fromJson stores whatever this
     * adapter returns without a null check, and toJson hands it a null coupon unchanged.
     */
    private val nullableCouponAdapter: JsonAdapter<Coupon?> =
        moshi.adapter(Coupon::class.java, emptySet(), "coupon")

    private val nullableProductAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * Capacity 33 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 11
     * of "VideoDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VideoDetail").append(')') }

    /**
     * Throws a JsonDataException when a required key holds JSON null (unexpectedNull, raised as
     * soon as that value is read) or never appears (missingProperty, raised after the object
     * ends).
     */
    override fun fromJson(reader: JsonReader): VideoDetail {
        // Locals start as null to mean "not seen yet"; the final constructor call can tell a
        // missing key apart only through these nulls.
        var id: Int? = null
        var title: String? = null
        var collect: Long? = null
        var comment: Long? = null
        var share: Long? = null
        var view: Long? = null
        var like: Long? = null
        var cover: String? = null
        var resource: String? = null
        var description: String? = null
        var coupon: Coupon? = null
        var product: Product? = null
        var relationNum: Int? = null
        var relationType: String? = null
        var isCollect: Int? = null
        var isLike: Int? = null
        var isRecommend: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values; if a known key appears
            // twice the later value overwrites the earlier one, and any required field that reads
            // null aborts the whole parse.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> collect = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect",
                    "collect", reader)
                3 -> comment = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                    "comment", reader)
                4 -> share = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share",
                    "share", reader)
                5 -> view = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view",
                    "view", reader)
                6 -> like = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like",
                    "like", reader)
                7 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                    "cover", reader)
                8 -> resource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource",
                    "resource", reader)
                9 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                // No null check here: an explicit null and a missing key both leave coupon and
                // product as null.
                10 -> coupon = nullableCouponAdapter.fromJson(reader)
                11 -> product = nullableProductAdapter.fromJson(reader)
                12 -> relationNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "relationNum", "relation_num", reader)
                13 -> relationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "relationType", "relation_type", reader)
                14 -> isCollect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCollect", "is_collect", reader)
                15 -> isLike = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLike",
                    "is_like", reader)
                16 -> isRecommend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isRecommend", "is_recommend", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        // Must follow the loop so the reader consumes the closing brace before the result is
        // built; missing keys are therefore reported only after the whole object has been read.
        reader.endObject()

        // Example: a body lacking "share" reads without error up to here, then
        // missingProperty("share", "share", reader) throws instead of creating the object.
        return VideoDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            collect = collect ?: throw Util.missingProperty("collect", "collect", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            share = share ?: throw Util.missingProperty("share", "share", reader),
            view = view ?: throw Util.missingProperty("view", "view", reader),
            like = like ?: throw Util.missingProperty("like", "like", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            coupon = coupon,
            product = product,
            relationNum = relationNum ?: throw Util.missingProperty("relationNum", "relation_num",
                reader),
            relationType = relationType ?: throw Util.missingProperty("relationType",
                "relation_type", reader),
            isCollect = isCollect ?: throw Util.missingProperty("isCollect", "is_collect", reader),
            isLike = isLike ?: throw Util.missingProperty("isLike", "is_like", reader),
            isRecommend = isRecommend ?: throw Util.missingProperty("isRecommend",
                "is_recommend", reader)
        )
    }

    /**
     * Rejects a null value itself instead of writing JSON null; callers that need null output must
     * wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: VideoDetail?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order using the same snake_case names, so the names written
        // match the ones fromJson accepts.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("collect")
        longAdapter.toJson(writer, value.getCollect())
        writer.name("comment")
        longAdapter.toJson(writer, value.comment)
        writer.name("share")
        longAdapter.toJson(writer, value.share)
        writer.name("view")
        longAdapter.toJson(writer, value.view)
        writer.name("like")
        longAdapter.toJson(writer, value.getLike())
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("resource")
        stringAdapter.toJson(writer, value.resource)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("coupon")
        // coupon and product may be null here; the nullable adapters receive the null rather than
        // this method rejecting it.
        nullableCouponAdapter.toJson(writer, value.coupon)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value.product)
        writer.name("relation_num")
        intAdapter.toJson(writer, value.relationNum)
        writer.name("relation_type")
        stringAdapter.toJson(writer, value.relationType)
        writer.name("is_collect")
        intAdapter.toJson(writer, value.isCollect())
        writer.name("is_like")
        intAdapter.toJson(writer, value.isLike())
        writer.name("is_recommend")
        intAdapter.toJson(writer, value.isRecommend)
        writer.endObject()
    }
}
