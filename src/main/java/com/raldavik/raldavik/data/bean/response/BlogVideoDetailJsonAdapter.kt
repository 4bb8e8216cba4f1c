/*
 * Converts a JSON object that holds one podcast entry and two lists, next and pre, to and from
 * BlogVideoDetail through Moshi. The podcast goes through a VideoDetail adapter, and both lists
 * share one List<VideoDetail> adapter. All three keys are required, and none may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlogVideoDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlogVideoDetail>() {

    /**
     * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("podcast", "next", "pre")

    private val videoDetailAdapter: JsonAdapter<VideoDetail> = moshi.adapter(
        VideoDetail::class.java,
        emptySet(),
        "podcast"
    )

    /**
     * The parameterized List type makes each element decode as VideoDetail; this one instance
     * serves both next and pre.
     */
    private val listOfVideoDetailAdapter: JsonAdapter<List<VideoDetail>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VideoDetail::class.java),
        emptySet(),
        "next"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BlogVideoDetail)"

    override fun fromJson(reader: JsonReader): BlogVideoDetail {
        reader.beginObject()

        var podcast: VideoDetail? = null
        var next: List<VideoDetail>? = null
        var pre: List<VideoDetail>? = null

        // An unknown key falls to -1, and its name and value are both skipped; a repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> podcast = videoDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("podcast", "podcast", reader)
                // An empty array is accepted and gives an empty list; only null or an absent key
                // fails.
                1 -> next = listOfVideoDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("next", "next", reader)
                2 -> pre = listOfVideoDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pre", "pre", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each ?: throws if its key never appeared, and the checks run in argument order, so with
        // both podcast and pre absent only podcast is reported.
        val result = BlogVideoDetail(
            podcast ?: throw Util.missingProperty("podcast", "podcast", reader),
            next ?: throw Util.missingProperty("next", "next", reader),
            pre ?: throw Util.missingProperty("pre", "pre", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: BlogVideoDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("podcast")
        videoDetailAdapter.toJson(writer, value.podcast)
        writer.name("next")
        listOfVideoDetailAdapter.toJson(writer, value.next)
        writer.name("pre")
        listOfVideoDetailAdapter.toJson(writer, value.pre)
        writer.endObject()
    }
}
