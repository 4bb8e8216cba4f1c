/*
 * Maps a CheckUpgradeRequest to and from a JSON object with the string keys name, package, version
 * and sign. The property packageName is stored under the JSON key package, so both names appear in
 * its error calls: the first is the property and the second is the JSON key. Reading requires all
 * four keys with non-null values and discards any others. Writing emits them in that same order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUpgradeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckUpgradeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "package", "version",
            "sign")

    /**
     * One adapter instance is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CheckUpgradeRequest").append(')') }

    override fun fromJson(reader: JsonReader): CheckUpgradeRequest {
        var name: String? = null
        var packageName: String? = null
        var version: String? = null
        var sign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"package":"x"} gives index 1 and sets packageName. Without the other
            // three keys, the constructor call below throws on name first, because name is checked
            // first.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> packageName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("packageName", "package", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "version", reader)
                3 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign",
                        "sign", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckUpgradeRequest(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                packageName = packageName ?: throw
                        Util.missingProperty("packageName", "package", reader),
                version = version ?: throw
                        Util.missingProperty("version", "version", reader),
                sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
                )
    }

    /**
     * Rejects a null value outright. A caller writing optional instances must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckUpgradeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("package")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }
}
