/*
 * Converts SearchFitUpBlock to and from a JSON object holding block_list, an array of
 * SearchSuggestion objects, and setting, a single SearchSetting object. Each nested value is
 * handed to the adapter Moshi resolves for its type, so the parsing rules of those adapters apply
 * inside this one.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchFitUpBlockJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFitUpBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_list",
      "setting")

  /**
   * The parameterized List<SearchSuggestion> type is needed because List::class.java alone carries
   * no element type for Moshi to resolve.
   */
  private val listOfSearchSuggestionAdapter: JsonAdapter<List<SearchSuggestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchSuggestion::class.java),
      emptySet(), "blockList")

  private val searchSettingAdapter: JsonAdapter<SearchSetting> =
      moshi.adapter(SearchSetting::class.java, emptySet(), "setting")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SearchFitUpBlock").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchFitUpBlock {
    var blockList: List<SearchSuggestion>? = null
    var setting: SearchSetting? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted; only JSON null or a missing key
        // fails.
        0 -> blockList = listOfSearchSuggestionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("blockList", "block_list", reader)
        1 -> setting = searchSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting",
            "setting", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required; the missingProperty error names both the Kotlin property and its
    // JSON key, for example blockList and block_list.
    return SearchFitUpBlock(
        blockList = blockList ?: throw Util.missingProperty("blockList", "block_list", reader),
        setting = setting ?: throw Util.missingProperty("setting", "setting", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchFitUpBlock?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_list")
    listOfSearchSuggestionAdapter.toJson(writer, value.blockList)
    writer.name("setting")
    searchSettingAdapter.toJson(writer, value.setting)
    writer.endObject()
  }
}
