/*
 * Converts OssCertificate to and from a JSON object with four required keys: "Credentials"
 * (capitalised in the JSON, lower-case as the property), "bucket", "dir" and "endpoint". fromJson
 * fills local variables in any key order and skips unknown keys. After the object closes, it
 * builds the instance only if all four were set.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OssCertificateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OssCertificate>() {

    /**
     * The index order here must match the when branches in fromJson: 0 credentials, 1 bucket, 2
     * dir, 3 endpoint.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Credentials",
        "bucket",
        "dir",
        "endpoint")

    private val credentialsAdapter: JsonAdapter<Credentials> = moshi.adapter(Credentials::class.java,
        emptySet(), "credentials")

    /**
     * This one String adapter serves bucket, dir and endpoint alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bucket")

    override fun toString(): String = "GeneratedJsonAdapter(" + "OssCertificate" + ")"

    override fun fromJson(reader: JsonReader): OssCertificate {
        var credentials: Credentials? = null
        var bucket: String? = null
        var dir: String? = null
        var endpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys throws unexpectedNull at that
                // key, before the rest of the object is read.
                0 -> credentials = credentialsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentials",
                    "Credentials", reader)
                1 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
                    reader)
                2 -> dir = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dir", "dir", reader)
                3 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order credentials, bucket, dir, endpoint, so only the
        // first missing one is reported. For example, {"bucket":"b"} fails on "Credentials".
        return OssCertificate(credentials ?: throw Util.missingProperty("credentials", "Credentials",
            reader), bucket ?: throw Util.missingProperty("bucket", "bucket", reader), dir ?:
            throw Util.missingProperty("dir", "dir", reader), endpoint ?: throw Util.missingProperty("endpoint",
            "endpoint", reader))
    }

    override fun toJson(writer: JsonWriter, value: OssCertificate?) {
        // A null value throws; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Credentials")
        credentialsAdapter.toJson(writer, value.credentials)
        writer.name("bucket")
        stringAdapter.toJson(writer, value.bucket)
        writer.name("dir")
        stringAdapter.toJson(writer, value.dir)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.endObject()
    }
}
