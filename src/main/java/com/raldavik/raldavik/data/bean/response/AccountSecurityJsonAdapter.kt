/*
 * Converts AccountSecurity to and from JSON, where "accounts" is an optional nullable list of
 * Account and "password_status" is a required string. While reading, a bit mask records whether
 * "accounts" appeared. If it did, the constructor is called directly. Otherwise a reflected Kotlin
 * default-argument constructor is used, so AccountSecurity's own default for accounts applies.
 * That constructor is looked up on first need and kept in constructorRef.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("unused")
class AccountSecurityJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSecurity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts", "password_status")

  private val nullableListOfAccountAdapter: JsonAdapter<List<Account>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
      "accounts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passwordStatus")

  /**
   * Holds the reflected default-argument constructor once it is found. It is volatile so other
   * threads see the stored reference, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AccountSecurity>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccountSecurity").append(')') }

  override fun fromJson(reader: JsonReader): AccountSecurity {
    var accounts: List<Account>? = null
    var passwordStatus: String? = null
    // Starts at -1 with all bits set. Bit 0 stands for accounts and is cleared when that key is
    // read, even if its value is JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accounts = nullableListOfAccountAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          passwordStatus = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("passwordStatus", "password_status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "accounts" present, mask0 is -1 and ~1, which is -2 and equals 1.inv(), so every
    // parameter has a value and no defaults are needed.
    if (mask0 == 1.inv()) {
      return AccountSecurity(
          accounts = accounts,
          passwordStatus = passwordStatus ?: throw missingProperty("passwordStatus",
              "password_status", reader)
      )
    } else {
      // The lookup signature is the two parameters, an int mask and the default-constructor
      // marker. Here mask0 is still -1 with bit 0 set, which tells the constructor to use the
      // default for accounts.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccountSecurity> = this.constructorRef ?:
          AccountSecurity::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          accounts,
          passwordStatus ?: throw missingProperty("passwordStatus", "password_status", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountSecurity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("accounts")
    nullableListOfAccountAdapter.toJson(writer, value_.accounts)

    writer.name("password_status")
    stringAdapter.toJson(writer, value_.passwordStatus)

    writer.endObject()
  }
}
