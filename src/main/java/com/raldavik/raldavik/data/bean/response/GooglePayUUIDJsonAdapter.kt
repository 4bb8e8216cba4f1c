/*
 * Reads and writes GooglePayUUID as a JSON object with a single required string key, merchantUUID.
 * The key may appear anywhere among other keys, which are skipped. A null value or an absent key
 * throws. toJson writes back only that key.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util

class GooglePayUUIDJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<GooglePayUUID>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("merchantUUID")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "merchantUUID")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GooglePayUUID").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): GooglePayUUID {
    var merchantUUID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 can match, because the Options table holds one name.
        0 -> merchantUUID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantUUID", "merchantUUID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"other":1}, the loop skips everything, and this line throws a
    // missing-property error for merchantUUID.
    return GooglePayUUID(
        merchantUUID = merchantUUID ?: throw Util.missingProperty("merchantUUID",
            "merchantUUID", reader)
        )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: GooglePayUUID?) {
    // Callers that need nulls must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("merchantUUID")
    stringAdapter.toJson(writer, value.merchantUUID)
    writer.endObject()
  }
}
