/*
 * Converts FitUpCurrency to and from JSON with Moshi. It handles three required fields: the
 * integer isLogo, the string logoImg and a list of FitUpRecommendLists. fromJson keeps each field
 * as a nullable local, so it can tell a field never seen from one that was set. After the object
 * ends, it refuses any field that is still absent. toJson writes the fields in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FitUpCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<FitUpCurrency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isLogo", "logoImg",
      "recommendLists")

  /**
   * This adapter is bound to the primitive int type, so a JSON null or a non-integer number fails
   * inside the adapter's own read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isLogo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logoImg")

  private val listOfFitUpRecommendListsAdapter: JsonAdapter<List<FitUpRecommendLists>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FitUpRecommendLists::class.java),
          emptySet(), "recommendLists")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FitUpCurrency").append(')') }

  override fun fromJson(reader: JsonReader): FitUpCurrency {
    reader.beginObject()
    // isLogo is held as Int? so that an absent key can be told apart from a real value such as 0.
    var isLogo: Int? = null
    var logoImg: String? = null
    var recommendLists: List<FitUpRecommendLists>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isLogo = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isLogo", "isLogo", reader)
        1 -> logoImg = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("logoImg", "logoImg", reader)
        // An explicit null list fails here. An empty array is accepted and gives an empty list.
        2 -> recommendLists = listOfFitUpRecommendListsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recommendLists", "recommendLists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required. The first one still absent decides which missingProperty
    // error is thrown.
    return FitUpCurrency(
        isLogo = isLogo ?: throw Util.missingProperty("isLogo", "isLogo", reader),
        logoImg = logoImg ?: throw Util.missingProperty("logoImg", "logoImg", reader),
        recommendLists = recommendLists ?: throw Util.missingProperty("recommendLists", "recommendLists", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FitUpCurrency?) {
    // Null input is refused here. Callers that need to write null must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLogo")
    // isLogo is always written as a number, because the model field is a non-null Int.
    intAdapter.toJson(writer, value_.isLogo)
    writer.name("logoImg")
    stringAdapter.toJson(writer, value_.logoImg)
    writer.name("recommendLists")
    listOfFitUpRecommendListsAdapter.toJson(writer, value_.recommendLists)
    writer.endObject()
  }
}
