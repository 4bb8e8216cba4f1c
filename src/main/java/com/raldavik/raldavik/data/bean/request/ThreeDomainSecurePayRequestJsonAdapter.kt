/*
 * Converts ThreeDomainSecurePayRequest, a set of card fields plus a save flag, to and from a JSON
 * object with six snake_case keys. Every field, is_save included, is typed as a non-null string
 * and goes through one shared Moshi string adapter. fromJson accepts the keys in any order, skips
 * unknown keys and builds the object only after the closing brace. A JSON null for any field, or
 * an absent key, fails.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ThreeDomainSecurePayRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThreeDomainSecurePayRequest>() {
  /**
   * This order fixes the selectName indices 0 to 5 used by the when below. Adding a key means
   * appending it here and adding a branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_name", "card_number",
      "card_expiry_month", "card_expiry_year", "card_ccv", "is_save")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardName")

  /**
   * Capacity 49 is 21 prefix characters, 27 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ThreeDomainSecurePayRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ThreeDomainSecurePayRequest {
    var cardName: String? = null
    var cardNumber: String? = null
    var cardExpiryMonth: String? = null
    var cardExpiryYear: String? = null
    var cardCcv: String? = null
    var isSave: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardName",
            "card_name", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardNumber",
            "card_number", reader)
        2 -> cardExpiryMonth = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "cardExpiryMonth", "card_expiry_month", reader)
        3 -> cardExpiryYear = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "cardExpiryYear", "card_expiry_year", reader)
        4 -> cardCcv = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardCcv",
            "card_ccv", reader)
        // is_save is read as a string like the other fields, so the flag's text is passed through
        // as the sender wrote it.
        5 -> isSave = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isSave", "is_save",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order. When several keys are absent, the error names the
    // first of them in this list, for example card_name before card_number.
    return ThreeDomainSecurePayRequest(
        cardName = cardName ?: throw missingProperty("cardName", "card_name", reader),
        cardNumber = cardNumber ?: throw missingProperty("cardNumber", "card_number", reader),
        cardExpiryMonth = cardExpiryMonth ?: throw missingProperty("cardExpiryMonth",
            "card_expiry_month", reader),
        cardExpiryYear = cardExpiryYear ?: throw missingProperty("cardExpiryYear",
            "card_expiry_year", reader),
        cardCcv = cardCcv ?: throw missingProperty("cardCcv", "card_ccv", reader),
        isSave = isSave ?: throw missingProperty("isSave", "is_save", reader)
    )
  }

  /**
   * Writes all six keys in options order, with each value taken from the property as stored.
   */
  public override fun toJson(writer: JsonWriter, value_: ThreeDomainSecurePayRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_name")
    stringAdapter.toJson(writer, value_.cardName)
    writer.name("card_number")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("card_expiry_month")
    stringAdapter.toJson(writer, value_.cardExpiryMonth)
    writer.name("card_expiry_year")
    stringAdapter.toJson(writer, value_.cardExpiryYear)
    writer.name("card_ccv")
    stringAdapter.toJson(writer, value_.cardCcv)
    writer.name("is_save")
    stringAdapter.toJson(writer, value_.isSave)
    writer.endObject()
  }
}
